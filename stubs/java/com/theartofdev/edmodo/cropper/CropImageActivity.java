package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import c.p.a.a.CropImageOptions;
import c.p.a.a.e_2;

/**
 * Stand-in for the cropper's CropImageActivity: without a source it picks an image, shows it in a CropImageView
 * with a crop button, and returns the cropped file's uri (RESULT_OK) or the error (204).
 */
public class CropImageActivity extends Activity {
    public static final int PICK = 200;
    public CropImageOptions options;
    public CropImageView cropView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Uri source = null;
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundle != null) {
            bundle.setClassLoader(getClassLoader());
            source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }
        if (options == null) options = new CropImageOptions();
        if (options.D != null && !options.D.isEmpty()) setTitle(options.D);
        cropView = new CropImageView(this);
        // ON_TOUCH is treated like OFF here, while the library shows the guidelines during a
        // touch.
        cropView.guidelines = options.guidelines == CropImageView.Guidelines.ON;
        Button button = new Button(this);
        button.setText(options.U);
        button.setOnClickListener(v -> crop());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (source != null) load(source);
        else startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            load(data.getData());
        }
    }

    public void load(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Cannot decode image " + uri);
            cropView.setBitmap(bitmap);
        } catch (Exception e) {
            fail(e);
        }
    }

    public void crop() {
        try {
            if (cropView.bitmap == null) throw new IllegalStateException("No image to crop");
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Always JPEG at quality 90 in the cache directory, while the library takes output
                // format, quality, size and uri from the options.
                if (!cropView.cropped().compress(Bitmap.CompressFormat.JPEG, 90, out))
                    throw new IOException("Cannot write " + file);
            }
            setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new e_2(Uri.fromFile(file), null)));
            finish();
        } catch (Exception e) {
            fail(e);
        }
    }

    public void fail(Exception e) {
        setResult(204, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new e_2(null, e)));
        finish();
    }
}
