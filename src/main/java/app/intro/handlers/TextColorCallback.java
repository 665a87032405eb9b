/*
 * When a() runs, tints iv_et1 with activity.color1 and returns that colour. color1 must be
 * parseable by Color.parseColor, or it throws IllegalArgumentException.
 */
package app.intro.handlers;

import android.graphics.Color;

import com.mitero.selvolor.intro_typo.EditActivity;

public class TextColorCallback extends c.a.a.g.c_2 {
    public final EditActivity activity;

    public TextColorCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a(c.a.a.g.b_2 frameInfo) {
        activity.iv_et1.setColorFilter(Color.parseColor(activity.color1));

        return Color.parseColor(activity.color1);
    }
}
