package c.f.a.g.a;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's CustomTarget; c(placeholder) is onLoadCleared, which the stand-in never calls. */
public abstract class c_2 implements i_2 {
    public abstract void c(Drawable placeholder);
}
