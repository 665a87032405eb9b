/*
 * Covers the background picker opened from the editor: a texture, a GIF, a cropped photo and a
 * photo that cannot be cropped. fromEditor starts the picker from the editor's background button.
 * The picker records its choice in the static AppConstants.backgroundType and backgroundSource and
 * finishes. Resuming the editor then shows that choice on main_image_view. The photo path runs
 * through the cropper activity, with cropPicked and returnCrop passing the results between the
 * activities by hand.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;

import app.common.AppConstants;

/** The background picker opened from the editor: its choice shows when the editor resumes. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest extends AppTest {

    /**
     * The picker is told it was opened from the editor by the string "true" under "isedit", not by
     * a boolean.
     */
    static Pick_background fromEditor(EditActivity edit) throws Exception {
        Ui.click(edit.backgroundLayout);
        Intent intent = Ui.next(edit);
        assertEquals("true", intent.getStringExtra("isedit"));
        return (Pick_background) Ui.follow(intent);
    }

    @Test
    public void aTextureBecomesTheBackground() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Pick_background pick = fromEditor(edit);
        // Fourteen textures are listed, and exactly three have "ispro" set to "yes".
        assertEquals(14, pick.backgroundList.size());
        int pro = 0;
        for (HashMap<String, String> texture : pick.backgroundList) if (texture.get("ispro").equals("yes")) pro++;
        assertEquals(3, pro);
        while (Ui.next(pick) != null) ;
        // Tapping a texture finishes the picker without starting anything; the asset named in
        // backgroundSource is then compared pixel for pixel with what the editor shows.
        Ui.click(pick.textureRecyclerView.getChildAt(0).findViewById(R.id.iv_texture));
        assertTrue(pick.isFinishing());
        assertNull(Ui.next(pick));
        Ui.resume(edit);
        Bitmap shown = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(edit.getAssets().open(AppConstants.backgroundSource))));
    }

    @Test
    public void aGifShowsInItsRowAndAsTheBackground() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Pick_background pick = fromEditor(edit);
        // The GIF row loads its drawable asynchronously, so the test waits for it.
        ImageView gif = pick.gifRecyclerView.getChildAt(0).findViewById(R.id.iv_gif);
        Ui.await(() -> gif.getDrawable() != null);
        assertNotNull(gif.getDrawable());
        Ui.click(gif);
        assertEquals("gif", AppConstants.backgroundType);
        // A GIF is recorded with type "gif" and a raw-resource URI as its source.
        assertTrue(AppConstants.backgroundSource.startsWith("android.resource://com.mitero.selvolor/raw/"));
        // Clearing the image first means a drawable after resume can only come from the editor
        // reloading the GIF.
        edit.main_image_view.setImageDrawable(null);
        Ui.resume(edit);
        Ui.await(() -> edit.main_image_view.getDrawable() != null);
        assertNotNull(edit.main_image_view.getDrawable());
    }

    /** Taps "own photo", and the user picks this file from the device's gallery in the cropper. */
    static CropImageActivity cropPicked(Pick_background pick, File photo) {
        Ui.click(pick.addPhotoButton);
        ShadowActivity.IntentForResult cropRequest = shadowOf(pick).peekNextStartedActivityForResult();
        // The picker asks the cropper for a result with request code 203.
        assertEquals(203, cropRequest.requestCode);
        CropImageActivity crop = Ui.start(CropImageActivity.class, cropRequest.intent);
        // The cropper in turn asks for content with GET_CONTENT, and the test answers that request
        // with the file's URI as if the user had picked it.
        Intent gallery = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(crop).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return crop;
    }

    /** Hands the cropper's result back to the picker, as the system does when the cropper finishes. */
    static void returnCrop(Pick_background pick, CropImageActivity crop) {
        // Robolectric does not deliver results between activities on its own, so the cropper's
        // code and intent are passed to the picker's pending request.
        shadowOf(pick).receiveResult(shadowOf(pick).getNextStartedActivityForResult().intent,
                shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    @Test
    public void aCroppedPhotoBecomesTheBackground() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Pick_background pick = fromEditor(edit);
        File photo = new File(edit.getCacheDir(), "photo.png");
        // A bundled background is written out as a PNG, so the photo is known to decode and its
        // size can be compared later.
        Bitmap picked = BitmapFactory.decodeStream(edit.getAssets().open("Backgrounds/bg_05.png"));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CropImageActivity crop = cropPicked(pick, photo);
        // The cropper's DONE button is found by its text; tapping it sets RESULT_OK.
        Ui.click(Ui.text(crop.getWindow().getDecorView(), "DONE"));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        returnCrop(pick, crop);
        assertEquals("URI", AppConstants.backgroundType);
        assertTrue(pick.isFinishing());
        Ui.resume(edit);
        Bitmap shown = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        // Cropping with no change keeps the full image, so the background has the same width and
        // height as the picked photo.
        assertEquals(picked.getWidth(), shown.getWidth());
        assertEquals(picked.getHeight(), shown.getHeight());
    }

    @Test
    public void aPhotoThatCannotBeReadReportsTheCropFailure() throws Exception {
        EditActivity edit = EditorTest.open(0, false);
        Pick_background pick = fromEditor(edit);
        File notAnImage = new File(edit.getCacheDir(), "notes.txt");
        Files.write(notAnImage.toPath(), "not an image".getBytes());
        CropImageActivity crop = cropPicked(pick, notAnImage);
        // A file that does not decode makes the cropper return result code 204 without DONE being
        // tapped.
        assertEquals(204, shadowOf(crop).getResultCode());
        returnCrop(pick, crop);
        // The picker shows the failure in a toast starting "Cropping failed: " and stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cropping failed: "));
        assertFalse(pick.isFinishing());
    }
}
