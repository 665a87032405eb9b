/*
 * Implements c.a.a.g.e_2 by returning a colour filter built from activity.color_shape on every a()
 * call, and tints iv_shape as a side effect.
 */
package app.intro.handlers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ShapeColorFilterProvider implements c.a.a.g.e_2 {
    public final EditActivity activity;

    public ShapeColorFilterProvider(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a(c.a.a.g.b_2 frameInfo) {

        // Runs on every call, so a changed color_shape reaches iv_shape the next time a() is
        // invoked; frameInfo is never read.
        activity.iv_shape.setColorFilter(Color.parseColor(activity.color_shape));

        // Tints iv_shape and returns a SRC_ATOP filter in color_shape. A malformed colour string
        // makes parseColor throw.
        return new PorterDuffColorFilter(Color.parseColor(activity.color_shape), PorterDuff.Mode.SRC_ATOP);
    }
}
