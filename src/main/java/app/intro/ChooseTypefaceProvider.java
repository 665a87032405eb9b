/*
 * Answers every a_2 typeface lookup with fonts/American Captain.ttf loaded from the
 * ChooseActivity's assets, ignoring the customfont name passed in.
 */
package app.intro;

import android.graphics.Typeface;

import c.a.a.a_2;

import com.mitero.selvolor.ChooseActivity;

public class ChooseTypefaceProvider extends a_2 {

    public final ChooseActivity activity;

    public ChooseTypefaceProvider(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public Typeface a(String customfont) {
        return Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/American Captain.ttf");
    }

}
