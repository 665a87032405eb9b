/*
 * Target that, once its resource arrives, dismisses the activity's progressDialog and shows the
 * bitmap in main_image_view; c() does nothing.
 */
package app.intro.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ImageBitmapTarget extends c.f.a.g.a.c_2 {
    public final EditActivity activity;

    @Override
    public void c(Drawable placeholder) {

    }

    @Override
    public void a(Object resource, c.f.a.g.b.d_2 transition) {
        // The resource must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        activity.progressDialog.dismiss();
        activity.main_image_view.setImageBitmap(bitmap);

    }

    public ImageBitmapTarget(EditActivity activity) {
        this.activity = activity;
    }
}
