/*
 * Supplies a typeface from the app's assets to the animation library. It always loads "fonts/"
 * plus the name fixed at construction.
 */
package app.intro.handlers;

import android.graphics.Typeface;

import com.mitero.selvolor.intro_typo.EditActivity;

public class FontAssetLoader extends c.a.a.a_2 {
    public final EditActivity activity;
    public final String fontName;

    public FontAssetLoader(EditActivity activity, String fontName) {
        this.activity = activity;
        this.fontName = fontName;
    }

    @Override
    public Typeface a(String fontName) {
        // The path uses the stored this.fontName, not the parameter, so every request returns the
        // same face; for example, "x.ttf" always loads fonts/x.ttf.
        return Typeface.createFromAsset(activity.getApplicationContext().getAssets(),
                "fonts/" + this.fontName);
    }
}
