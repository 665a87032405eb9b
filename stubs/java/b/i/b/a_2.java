package b.i.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for core's ContextCompat: colour, permission check, start with options. */
public class a_2 {
    public static int a(Context context, int colorRes) {
        // Needs API 23 here; ContextCompat also serves older versions.
        return context.getColor(colorRes);
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static void a(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
