/*
 * Ad callback for the share screen: when d() is called it makes the ShareActivity's ad view
 * visible, so the view can stay hidden until then.
 */
package app.intro;

import android.view.View;

import c.l.b.a.a.AdListener;

import com.mitero.selvolor.ShareActivity;

public class ShareAdListener extends AdListener {

    public final ShareActivity activity;

    public ShareAdListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void d() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }

}
