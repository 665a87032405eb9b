/*
 * Takes settings from e.a.a.b_2.a for the activity's context and pairs them with the loaded
 * bitmap. The requested output size is set to the bitmap's own width and height. Composer flag d
 * then chooses how the result is made. It is either produced off-thread on d_2's static executor
 * and delivered to main_image_view through e.a.a.a_2, or produced inline by Vb.a and set there as
 * a BitmapDrawable.
 */
package app.intro.handlers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.n.Vb;

/**
 * Target used by the checked branch of BlurToggleListener. It places a blurred copy of the loaded
 * bitmap on the activity's main_image_view.
 */
public class BlurredBackgroundTarget extends c.f.a.g.a.c_2 {
    public final BlurToggleListener owner;

    public BlurredBackgroundTarget(BlurToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void c(Drawable placeholder) {

    }

    @Override
    public void a(Object resource, c.f.a.g.b.d_2 transition) {

        // The resource must be a Bitmap, or this cast throws ClassCastException.
        Bitmap original = (Bitmap) resource;
        e.a.a.b_2.b_3 composer = e.a.a.b_2.a(owner.activity.getApplicationContext());
        e.a.a.b_2.a_2 bitmapComposer = new e.a.a.b_2.a_2(composer.b, original, composer.c,
                composer.d);
        ImageView target = owner.activity.main_image_view;
        // Blur at the bitmap's own size
        bitmapComposer.c.a = bitmapComposer.b.getWidth();
        bitmapComposer.c.b = bitmapComposer.b.getHeight();
        // True sends the work to the executor; false computes it on the calling thread before
        // setting the drawable.
        if (bitmapComposer.d) {
            e.a.a.a.d_2 blurTask = new e.a.a.a.d_2(target.getContext(), bitmapComposer.b, bitmapComposer.c,
                    new e.a.a.a_2(bitmapComposer, target));
            e.a.a.a.d_2.a.execute(new e.a.a.a.c_2(blurTask));
        } else {
            target.setImageDrawable(new BitmapDrawable(bitmapComposer.a.getResources(),
                    Vb.a(target.getContext(), bitmapComposer.b, bitmapComposer.c)));
        }

    }
}
