package b.i.a;

import android.app.Activity;

/** Stand-in for core's ActivityCompat: requests permissions. */
public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
