/*
 * b_2 subclass that reveals the editor's ad view; EditActivity.adView must already be non-null
 * when d() is called.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ShowEditorBannerCallback extends c.l.b.a.a.b_2 {
    public final EditActivity activity;

    public ShowEditorBannerCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        // Makes the ad view visible when d() is called. Nothing here hides it again.
        activity.adView.setVisibility(View.VISIBLE);
    }
}
