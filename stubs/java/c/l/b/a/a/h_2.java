package c.l.b.a.a;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for AdMob's InterstitialAd: keeps unit and listener; no ad ever loads, so a() is false. */
public class h_2 {
    public final Loader a = new Loader();

    public h_2(Context context) {
    }

    public void a(String unitId) {
        a.unitId = unitId;
    }

    public void a(d_2 request) {
        a.a(request.a);
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public static class Loader {
        public String unitId;
        public b_2 listener;

        /** Loads an ad: none ever loads. */
        public void a(Bundle request) {
        }

        /** Shows the loaded ad: there is none. */
        public void c() {
        }
    }
}
