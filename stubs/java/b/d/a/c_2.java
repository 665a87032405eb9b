package b.d.a;

import android.content.Intent;
import android.os.Bundle;

/** Stand-in for custom tabs' CustomTabsIntent: the intent and its start options. */
public class c_2 {
    public final Intent a;
    public final Bundle b;

    public c_2(Intent intent, Bundle options) {
        a = intent;
        b = options;
    }
}
