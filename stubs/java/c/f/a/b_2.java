package c.f.a;

import android.content.Context;

/** Stand-in for Glide's entry point: with(context) gives a request manager. */
public class b_2 {
    public static n a(Context context) {
        return new n(context);
    }

    public static n b(Context context) {
        return new n(context.getApplicationContext());
    }
}
