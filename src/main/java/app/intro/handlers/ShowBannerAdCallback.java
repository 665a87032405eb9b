/*
 * Ad listener that shows the effects screen's banner view when its d() callback fires, reaching
 * that view through the BillingSetupListener that created it.
 */
package app.intro.handlers;

import android.view.View;

public class ShowBannerAdCallback extends c.l.b.a.a.b_2 {
    public final BillingSetupListener owner;

    public ShowBannerAdCallback(BillingSetupListener owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
        owner.list.adView.setVisibility(View.VISIBLE);
    }
}
