/*
 * Robolectric tests of ShareActivity. Each test starts a fresh screen with share() and then clicks
 * its views. It then checks either the rating dialog and its toast, or the intents the screen
 * started, which Ui.next hands back one at a time and removes.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTest {

    static ShareActivity share() {
        Uri video = Uri.parse("file:///sdcard/SelvoLor/SelvoLor_video.mp4");
        return Ui.start(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("filePath", "" + video));
    }

    @Test
    public void playsTheExportShowsItsPathAndOffersPro() {
        ShareActivity share = share();
        assertEquals(View.VISIBLE, share.videoView.getVisibility());
        assertEquals("file:///sdcard/SelvoLor/SelvoLor_video.mp4", shadowOf(share.videoView).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(share.videoView).getCurrentVideoState());
        // Expects the SelvoLor folder under external storage, not the file named in the extra.
        assertEquals("Output path : " + Environment.getExternalStorageDirectory() + "/SelvoLor", share.outputPathView.getText().toString());
        assertEquals(View.VISIBLE, share.shimmerLayout.getVisibility());
        Ui.click(share.shimmerLayout);
        // The shimmer layout opens the Pro screen, seen as the component of the next recorded
        // intent.
        assertEquals(Pro_activity.class.getName(), Ui.next(share).getComponent().getClassName());
    }

    @Test
    public void aLowRatingAsksForFeedbackAndSubmitCloses() {
        ShareActivity share = share();
        Ui.click(share.rateUsView);
        assertTrue(share.rateDialog.isShowing());
        View feedback = share.rateDialog.findViewById(R.id.et_editextfeed);
        // The feedback box stays hidden until a rating is set; a rating of 2 shows it, and
        // submitting then closes the dialog with a toast.
        assertEquals(View.GONE, feedback.getVisibility());
        ((RatingBar) share.rateDialog.findViewById(R.id.rb_ratingbar)).setRating(2);
        assertEquals(View.VISIBLE, feedback.getVisibility());
        TextView submit = share.rateDialog.findViewById(R.id.tv_submit);
        assertEquals("Submit", submit.getText().toString());
        Ui.click(submit);
        assertFalse(share.rateDialog.isShowing());
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHighRatingOpensTheStorePage() {
        ShareActivity share = share();
        Ui.click(share.rateUsView);
        ((RatingBar) share.rateDialog.findViewById(R.id.rb_ratingbar)).setRating(5);
        Ui.click(share.rateDialog.findViewById(R.id.tv_submit));
        assertFalse(share.rateDialog.isShowing());
        // A rating of 5 skips the feedback box and sends the store intent for the app's own
        // package instead.
        assertEquals("market://details?id=com.mitero.selvolor", Ui.next(share).getDataString());
    }

    @Test
    public void instagramAndTheOtherAppLinksStartTheirIntents() {
        ShareActivity share = share();
        while (Ui.next(share) != null) ;
        Ui.click(share.instagramView);
        Intent instagram = Ui.next(share);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("http://instagram.com/_u/exampleprofile", instagram.getDataString());
        View[] links = {share.filmogramLayout, share.vfxLayout, share.movieFontzLayout};
        String[] apps = {"com.example.filmogram", "com.example.vfxtamilanz", "com.example.moviefontz"};
        // Links and package names are paired by index. Each click's intent is taken before the
        // next click, so only one is pending at a time.
        for (int i = 0; i < 3; i++) {
            Ui.click(links[i]);
            assertEquals("market://details?id=" + apps[i], Ui.next(share).getDataString());
        }
    }
}
