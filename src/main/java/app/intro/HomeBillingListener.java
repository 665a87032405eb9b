/*
 * Home-page version of the billing callback. When the result's a field is 0, it reads the "subs"
 * PurchasesResult through HomePage's ad controller and records on subscriptionHelper whether any
 * purchase exists. It changes no views, so the pro flag and the log lines are its only effects.
 */
package app.intro;

import android.util.Log;

import c.b.a.a.BillingClientStateListener;
import c.b.a.a.BillingResult;
import c.b.a.a.Purchase;

import c.l.b.a.a.AdRequest;

import com.mitero.selvolor.HomePage;

import java.util.ArrayList;
import java.util.List;

public class HomeBillingListener implements BillingClientStateListener {

    public final HomePage activity;

    public HomeBillingListener(HomePage homePage) {
        this.activity = homePage;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(BillingResult billingResult) {
        if (billingResult.a == 0) {
            // A NullPointerException in here is swallowed, so setPro may not run at all and the
            // previous pro state then stays.
            try {
                Purchase.PurchasesResult purchasesResult = HomePage.getAdController(this.activity).a("subs");
                HomePage.getAdController(this.activity).a("inapp");
                List<Purchase> purchases = new ArrayList<Purchase>(purchasesResult.a);
                Log.i("Effects_list", "onBillingSetupFinished: " + purchasesResult.a);
                if (purchases.size() > 0) {
                    this.activity.subscriptionHelper.setPro(true);
                } else {
                    this.activity.subscriptionHelper.setPro(false);
                    AdRequest adRequest = new AdRequest.Builder().a();
                }

                Log.i("ISPROO", purchases.toString());
                Log.i("ISPROO_size", purchases.size() + "");
            } catch (NullPointerException e) {
            }
        }
    }

}
