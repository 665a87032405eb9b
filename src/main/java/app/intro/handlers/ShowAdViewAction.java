/*
 * Callback that, when d() runs, makes the stored AdView visible.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.google.android.gms.ads.AdView;

public class ShowAdViewAction extends c.l.b.a.a.b_2 {
    public final AdView adView;

    public ShowAdViewAction(EditActivity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void d() {
        adView.setVisibility(View.VISIBLE);
    }
}
