package app.player.control;

import android.content.Context;

/** Stand-in for AdMob's MobileAds entry point: initialising does nothing; hands out the rewarded ad. */
public class Kca {
    public static final Kca instance = new Kca();
    public final Yg rewarded = new Yg();

    public static Kca a() {
        return instance;
    }

    /**
     * Does nothing, while MobileAds initialises the SDK at this call.
     */
    public void a(Context context, String appId, Object settings, Object listener) {
    }

    public Yg a(Context context) {
        return rewarded;
    }
}
