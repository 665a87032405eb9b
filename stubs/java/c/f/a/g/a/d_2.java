package c.f.a.g.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for Glide's ImageView target: shows the loaded Bitmap or Drawable. */
public class d_2 implements i_2 {
    public final ImageView view;

    public d_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void a(Object resource, c.f.a.g.b.d_2 transition) {
        if (resource instanceof Bitmap) view.setImageBitmap((Bitmap) resource);
        else view.setImageDrawable((Drawable) resource);
    }
}
