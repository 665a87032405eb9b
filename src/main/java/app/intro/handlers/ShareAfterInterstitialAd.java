/*
 * Callback that, when a() runs, requests a new interstitial through loadInterstitialAd and opens
 * ShareActivity with the URI string under filePath. It holds the EditActivity directly.
 */
package app.intro.handlers;

import android.content.Intent;
import android.net.Uri;

import com.mitero.selvolor.ShareActivity;
import com.mitero.selvolor.intro_typo.EditActivity;

public class ShareAfterInterstitialAd extends c.l.b.a.a.b_2 {
    public final EditActivity activity;
    public final Uri uri;

    public ShareAfterInterstitialAd(EditActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
        Intent i = new Intent(activity.getApplicationContext(), ShareActivity.class);
        i.putExtra("filePath", "" + this.uri);
        activity.startActivity(i);

    }
}
