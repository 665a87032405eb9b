/*
 * Receives the subscription query result and builds a new purchase-screen adapter from the
 * returned item list. It attaches that adapter to the recycler view and refreshes it, without
 * checking the response code.
 */
package app.intro.handlers;

import android.util.Log;

import java.util.List;

public class SkuDetailsListener implements c.b.a.a.G {

    public final PurchaseQueryListener listener;

    public SkuDetailsListener(PurchaseQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a.B params, List<c.b.a.a.F> skuDetailsList) {
        listener.activity.adapter = listener.activity.new SubscriptionAdapter(skuDetailsList);
        listener.activity.proRecyclerView.setAdapter(listener.activity.adapter);
        listener.activity.adapter.a.a();
        Log.d("skuDetailsList", "" + skuDetailsList.toString());
    }

}
