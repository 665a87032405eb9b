/*
 * Switches the choose screen between pro and ad-supported modes once billing reports back. It acts
 * only when the result's a field is 0, and then takes the "subs" PurchasesResult from
 * ChooseActivity's ad controller. One or more purchases mark the user pro and hide both the ad
 * view and the shimmer placeholder. No purchases mark the user not pro, pass a new AdRequest to
 * adView.a, attach a ChooseAdListener and show the shimmer.
 */
package app.intro;

import android.util.Log;
import android.view.View;

import c.b.a.a.BillingClientStateListener;
import c.b.a.a.BillingResult;
import c.b.a.a.Purchase;

import c.l.b.a.a.AdRequest;

import com.mitero.selvolor.ChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseBillingListener implements BillingClientStateListener {

    public final ChooseActivity activity;

    public ChooseBillingListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(BillingResult billingResult) {
        // Any other value of a skips all work, so the pro flag and both views keep whatever state
        // they already had.
        if (billingResult.a == 0) {
            // A NullPointerException anywhere in this block is swallowed, and any steps already
            // taken before it stay in place.
            try {
                Purchase.PurchasesResult purchasesResult = ChooseActivity.getAdController(this.activity).a("subs");
                ChooseActivity.getAdController(this.activity).a("inapp");
                List<Purchase> purchases = new ArrayList<Purchase>(purchasesResult.a);
                Log.i("Effects_list", "onBillingSetupFinished: " + purchasesResult.a);
                // A single purchase is enough to select the pro path.
                if (purchases.size() > 0) {
                    this.activity.networkHelper.setPro(true);
                    this.activity.adView.setVisibility(View.GONE);
                    this.activity.shimmerLayout.setVisibility(View.GONE);
                } else {
                    this.activity.networkHelper.setPro(false);
                    AdRequest adRequest = new AdRequest.Builder().a();
                    this.activity.adView.a(adRequest);
                    this.activity.adView.setAdListener(new ChooseAdListener(this));
                    // The ad view stays hidden while the shimmer shows. ChooseAdListener hides it
                    // again on d().
                    this.activity.adView.setVisibility(View.GONE);
                    this.activity.shimmerLayout.setVisibility(View.VISIBLE);
                }

                Log.i("ISPROO", purchases.toString());
                Log.i("ISPROO_size", purchases.size() + "");
            } catch (NullPointerException e) {
            }
        }
    }
}
