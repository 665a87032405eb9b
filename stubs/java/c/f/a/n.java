package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestManager: a(model) and c() give Drawable requests, b() a Bitmap request. */
public class n {
    public final Context context;

    public n(Context context) {
        this.context = context;
    }

    public l<Drawable> a(Object model) {
        return c().a(model);
    }

    public l<Bitmap> b() {
        return new l<>(context, true);
    }

    public l<Drawable> c() {
        return new l<>(context, false);
    }
}
