/*
 * When a() runs, tints iv_et2 with activity.color2 and returns that colour. color2 must be a
 * string Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException.
 */
package app.intro.handlers;

import android.graphics.Color;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SecondaryColorCallback extends c.a.a.g.c_2 {
    public final EditActivity activity;

    public SecondaryColorCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a(c.a.a.g.b_2 frameInfo) {
        activity.iv_et2.setColorFilter(Color.parseColor(activity.color2));

        return Color.parseColor(activity.color2);
    }
}
