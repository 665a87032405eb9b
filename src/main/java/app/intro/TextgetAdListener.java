/*
 * Ad callback for TextgetActivity: when d() is called it makes the activity's ad view visible, so
 * the view can start hidden.
 */
package app.intro;

import android.view.View;

import com.mitero.selvolor.TextgetActivity;

import c.l.b.a.a.AdListener;

public class TextgetAdListener extends AdListener {

    public final TextgetActivity activity;

    public TextgetAdListener(TextgetActivity textgetActivity) {
        this.activity = textgetActivity;
    }

    @Override
    public void d() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }

}
