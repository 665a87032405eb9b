package c.b.a.b;

import android.os.Bundle;
import android.util.Log;

import c.b.a.a.z;

/** Stand-in for Play Billing's helper: logging, reading response bundles, building buy extras. */
public final class a_2 {

    public static void b(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The bundle's RESPONSE_CODE; 6 (error) without a bundle, 0 when the code is missing. */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        // A code of any type other than Number gives 0 here with no warning; Play Billing's helper
        // logs a warning and returns 6 for a code that is not an Integer.
        return code instanceof Number ? ((Number) code).intValue() : 0;
    }

    /** The bundle's DEBUG_MESSAGE, or "". */
    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static Bundle a(z params, boolean apiNine, boolean pendingPurchases, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        if (params.e != 0) extras.putInt("prorationMode", params.e);
        if (params.c != null) extras.putString("accountId", params.c);
        if (params.d) extras.putBoolean("vr", true);
        if (apiNine && pendingPurchases) extras.putBoolean("enablePendingPurchases", true);
        return extras;
    }
}
