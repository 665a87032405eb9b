package app.intro.handlers;

import android.graphics.drawable.Drawable;

/**
 * Target used by the unchecked branch of BlurToggleListener; shows the loaded drawable
 * unmodified.
 */
public class OriginalImageTarget extends c.f.a.g.a.g_2 {
    public final BlurToggleListener owner;

    public OriginalImageTarget(BlurToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(Object resource, c.f.a.g.b.d_2 transition) {

        Drawable drawable = (Drawable) resource;
        owner.activity.main_image_view.setImageDrawable(drawable);
    }
}
