package app.intro;

import android.view.View;

import c.l.b.a.a.AdListener;

public class HomeAdListener extends AdListener {

    public final ChooseBillingListener homeActivity;

    public HomeAdListener(ChooseBillingListener chooseBillingListener) {
        this.homeActivity = chooseBillingListener;
    }

    @Override
    public void d() {
        // Hides ChooseActivity's ad view, reached through the billing listener that attached this
        // listener.
        this.homeActivity.activity.adView.setVisibility(View.GONE);
    }

}
