/*
 * Callback that, when a() runs, logs frameInfo.a, applies the stored colour as the owner's
 * imageView colour filter, and returns that colour boxed as an Integer.
 */
package app.intro.handlers;

import android.util.Log;

public class ColorFilterFrameAction extends c.a.a.g.c_2 {
    public final ColorSelectListener owner;
    public final int color;

    public ColorFilterFrameAction(ColorSelectListener owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public Object a(c.a.a.g.b_2 frameInfo) {


        Log.d("FRameinfogo", "" + frameInfo.a);

        owner.imageView.setColorFilter(color);
        return color;

    }
}
