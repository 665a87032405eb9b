/*
 * Click handler that sets crop options (guidelines on, rectangular shape) and starts the cropper
 * activity for a result. The background picker's activity-result handling must match request code
 * 203 to receive the crop.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import c.p.a.a.CropImageOptions;

public class CropClickListener implements View.OnClickListener {
    public final Pick_background activity;

    public CropClickListener(Pick_background activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.D = "Selvolor";
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        options.U = "Done";
        // "DONE" replaces "Done".
        options.U = "DONE";

        options.a();
        options.a();

        // The options travel inside a bundle stored under the cropper's bundle key, and the source
        // image is passed as null.
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // Request code 203 identifies this crop when the result comes back to the picker's
        // onActivityResult.
        activity.startActivityForResult(intent, 203);
    }
}
