/*
 * Subclasses AdListener and holds no activity of its own; d() reaches the ad view through the
 * ChooseBillingListener, whose activity must already be set when d() runs.
 */
package app.intro;

import android.view.View;

import c.l.b.a.a.AdListener;

public class ChooseAdListener extends AdListener {

    public final ChooseBillingListener billingListener;

    public ChooseAdListener(ChooseBillingListener chooseBillingListener) {
        this.billingListener = chooseBillingListener;
    }

    @Override
    public void d() {
        // Hides ChooseActivity's ad view, reached through the billing listener that attached this
        // listener.
        this.billingListener.activity.adView.setVisibility(View.GONE);
    }

}
