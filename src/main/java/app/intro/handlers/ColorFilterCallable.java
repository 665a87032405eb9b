package app.intro.handlers;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class ColorFilterCallable implements c.a.a.g.e_2 {

    public final ColorPickListener owner;
    public final int color;

    public ColorFilterCallable(ColorPickListener owner, int color) {
        this.owner = owner;
        this.color = color;
    }

    /**
     * Each call also tints iv_shape, so the icon shows the same color the returned filter
     * applies.
     */
    @Override
    public Object a(c.a.a.g.b_2 frameInfo) {
        owner.owner.activity.iv_shape.setColorFilter(color);
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

}
