/*
 * Handles the billing client's setup result. A zero response code starts a subscription item query
 * for four fixed product ids and routes the answer to SkuDetailsListener, which fills the purchase
 * screen's list. Any other code is only logged.
 */
package app.intro.handlers;

import android.text.TextUtils;
import android.util.Log;

import com.mitero.selvolor.intro_typo.Pro_activity;

import java.util.ArrayList;
import java.util.List;

public class PurchaseQueryListener implements c.b.a.a.y {

    public final Pro_activity activity;

    public PurchaseQueryListener(Pro_activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(c.b.a.a.B params) {
        Log.d("getResponseCode", "" + params.a);
        if (params.a == 0) {
            List skuList = new ArrayList();
            skuList.add("wizard_3month");
            skuList.add("wizard_6month");
            skuList.add("wizard_12month");
            skuList.add("wizard_1month");

            // The query gets a copy, so later changes to skuList do not reach the request.
            ArrayList skuListCopy = new ArrayList(skuList);
            c.b.a.a.g_2 billingClient = Pro_activity.getBillingClient(activity);
            SkuDetailsListener skuDetailsListener = new SkuDetailsListener(this);
            c.b.a.a.x client = (c.b.a.a.x) billingClient;
            c.b.a.a.B result;
            if (!client.b()) {
                result = c.b.a.a.C.m;
            } else if (TextUtils.isEmpty("subs")) {
                c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = c.b.a.a.C.f;
            } else {
                // a started query reports to the listener itself
                if (client.a(new c.b.a.a.i_2(client, "subs", skuListCopy, skuDetailsListener), 30000L, new c.b.a.a.j_2(client, skuDetailsListener)) != null) {
                    return;
                }
                // When the submit returns null, client.a() supplies the result. That result goes
                // to the listener with a null list, just as C.m does when client.b() is false.
                result = client.a();
            }
            skuDetailsListener.a(result, null);
        }

    }
}
