package e.a.a;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for Blurry: a(Context) gives the composer holding the blur settings. */
public class b_2 {
    public static b_3 a(Context context) {
        return new b_3(context);
    }

    /** Composer: b the context, c the blur factor, d whether the blur runs on the executor. */
    public static class b_3 {
        public Context b;
        public e.a.a.a.b_2 c = new e.a.a.a.b_2();
        public boolean d;

        public b_3(Context context) {
            b = context;
        }
    }

    /** Bitmap composer: a the context, b the bitmap to blur, c the blur factor, d whether async. */
    public static class a_2 {
        public Context a;
        public Bitmap b;
        public e.a.a.a.b_2 c;
        public boolean d;

        public a_2(Context a, Bitmap b, e.a.a.a.b_2 c, boolean d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
