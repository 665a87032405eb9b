package c.a.a;

import android.graphics.Typeface;

/** Stand-in for Lottie's FontAssetDelegate: gives the typeface for a text layer's font family. */
public abstract class a_2 {
    public abstract Typeface a(String fontFamily);
}
