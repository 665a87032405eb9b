/*
 * Reads the dialog's RatingBar when submit is pressed and branches on a 3.0 threshold, reusing
 * ShareFilmogramClickListener with this app's own package name.
 */
package app.intro;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.mitero.selvolor.ShareActivity;

/**
 * Submits the rating: 3 stars or more open this app's store page to rate it there, a lower rating
 * is taken as feedback. Either way the dialog closes.
 */
public class ShareRatingSubmitClickListener implements View.OnClickListener {
    public final ShareActivity activity;
    public final RatingBar ratingBar;

    public ShareRatingSubmitClickListener(ShareActivity shareActivity, RatingBar ratingBar) {
        this.activity = shareActivity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        // The threshold is inclusive: 3.0 opens the store, while 2.5 shows the toast.
        if (ratingBar.getRating() >= 3.0f) {
            new ShareFilmogramClickListener(activity, activity.getPackageName()).onClick(v);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Thanks for your feedback", Toast.LENGTH_SHORT).show();
        }
        // Reached after either branch; rateDialog must already exist, or this throws
        // NullPointerException.
        this.activity.rateDialog.dismiss();
    }
}
