/*
 * Callback that, when a() runs, requests a new interstitial through loadInterstitialAd and opens
 * ShareActivity with the URI string under filePath. It reaches the activity through its
 * AudioExportListener owner.
 */
package app.intro.handlers;

import android.content.Intent;
import android.net.Uri;

import com.mitero.selvolor.ShareActivity;
import com.mitero.selvolor.intro_typo.EditActivity;

public class ShareAfterAdAction extends c.l.b.a.a.b_2 {
    public final AudioExportListener owner;
    public final Uri uri;

    public ShareAfterAdAction(AudioExportListener owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void a() {
        owner.activity.loadInterstitialAd();
        Intent i = new Intent(owner.activity.getApplicationContext(), ShareActivity.class);
        i.putExtra("filePath", "" + this.uri);
        owner.activity.startActivity(i);

    }
}
