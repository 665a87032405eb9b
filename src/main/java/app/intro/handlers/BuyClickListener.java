/*
 * Starts a purchase for the tapped subscription row by building flow parameters from that row's
 * item details and then running the billing client's buy-intent request itself. Input checks run
 * first, and each one that fails ends in a fixed error result. When they all pass, one of three
 * request callables is chosen from the client's flags and run with a 5000 ms wait. A zero response
 * code hands the returned pending intent to the billing library's proxy activity and returns. A
 * nonzero response code is reported through client.d, and every other outcome ends in
 * client.a(result).
 */
package app.intro.handlers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BuyClickListener implements View.OnClickListener {

    public final Pro_activity.SubscriptionAdapter.SubscriptionViewHolder holder;

    public final Pro_activity.SubscriptionAdapter adapter;

    public BuyClickListener(Pro_activity.SubscriptionAdapter adapter, Pro_activity.SubscriptionAdapter.SubscriptionViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        c.b.a.a.g_2 billingClient = Pro_activity.getBillingClient(adapter.activity);
        Activity activity = adapter.activity;
        // holder.c() is used as an index into adapter.skuDetails, so the row positions must match
        // that list's order.
        c.b.a.a.F skuDetails = adapter.skuDetails.get(holder.c());
        // Only field a carries data. With b null, the subscription-update check and the c.b.a.a.r
        // request never apply. With c, d, e and f empty, hasExtraParams is always false.
        c.b.a.a.z flowParams = new c.b.a.a.z();
        flowParams.a = skuDetails;
        flowParams.b = null;
        flowParams.c = null;
        flowParams.d = false;
        flowParams.e = 0;
        flowParams.f = null;
        c.b.a.a.x client = (c.b.a.a.x) billingClient;
        c.b.a.a.B result;
        if (client.b()) {
            c.b.a.a.F selected = flowParams.a;
            // optString returns an empty string, not null, for a missing key, so sku and skuType
            // are null only when no item is selected.
            String skuType = selected == null ? null : selected.b.optString("type");
            String sku = selected == null ? null : selected.b.optString("productId");
            boolean hasRewardToken = selected != null && selected.b.has("rewardToken");
            boolean hasExtraParams = flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0;
            // The checks run in this order, and the first one that fails picks the result. For
            // example, a subscription item with client.j false gets C.o even if client.l is also
            // false.
            if (sku == null) {
                c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                result = c.b.a.a.C.j;
            } else if (skuType == null) {
                c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                result = c.b.a.a.C.k;
            } else if (skuType.equals("subs") && !client.j) {
                c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                result = c.b.a.a.C.o;
            } else if (flowParams.b != null && !client.k) {
                c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                result = c.b.a.a.C.p;
            } else if (hasExtraParams && !client.l || hasRewardToken && !client.l) {
                c.b.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                result = c.b.a.a.C.g;
            } else {
                c.b.a.b.a_2.b("BillingClient", "Constructing buy intent for " + sku + ", item type: " + skuType);
                Future future;
                // The callable is chosen by flags. With client.l, a bundle of extras is built and
                // c.b.a.a.q is used. A non-null b would select c.b.a.a.r. Otherwise c.b.a.a.s gets
                // only the sku and type.
                if (client.l) {
                    Bundle extras = c.b.a.b.a_2.a(flowParams, client.m, client.o, client.b);
                    if (!selected.a().isEmpty()) {
                        extras.putString("skuDetailsToken", selected.a());
                    }
                    // childDirected and underAgeOfConsent are added only when there is a reward
                    // token and the client's value is non-zero, so a zero value leaves the key
                    // absent.
                    if (hasRewardToken) {
                        extras.putString("rewardToken", selected.b.optString("rewardToken"));
                        int childDirected = client.f;
                        if (childDirected != 0) {
                            extras.putInt("childDirected", childDirected);
                        }
                        int underAgeOfConsent = client.g;
                        if (underAgeOfConsent != 0) {
                            extras.putInt("underAgeOfConsent", underAgeOfConsent);
                        }
                    }
                    // The version passed to the callable is 9 when client.m is true, otherwise 7
                    // when flowParams.a() is true, otherwise 6.
                    int apiVersion = client.m ? 9 : flowParams.a() ? 7 : 6;
                    Callable<Bundle> callable = new c.b.a.a.q(client, apiVersion, sku, skuType, extras);
                    // Each request is submitted with 5000L and no third argument, and its result
                    // is then waited on for up to 5000 ms below.
                    future = client.a(callable, 5000L, null);
                } else if (flowParams.b != null) {
                    future = client.a(new c.b.a.a.r(client, flowParams, sku), 5000L, null);
                } else {
                    Callable<Bundle> callable = new c.b.a.a.s(client, sku, skuType);
                    future = client.a(callable, 5000L, null);
                }
                try {
                    // The wait blocks the click thread for up to 5000 ms. A timeout or
                    // cancellation goes to the first catch; any other failure, a failed cast
                    // included, goes to the second.
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = c.b.a.b.a_2.b(response, "BillingClient");
                    String debugMessage = c.b.a.b.a_2.a(response, "BillingClient");
                    // A nonzero code is wrapped in a result built from the code and the bundle's
                    // debug message. That result is passed with a null list to client.d.a().a, and
                    // the method returns without reaching client.a(result).
                    if (responseCode != 0) {
                        c.b.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        c.b.a.a.B.a_2 resultBuilder = c.b.a.a.B.a();
                        resultBuilder.a = responseCode;
                        resultBuilder.b = debugMessage;
                        c.b.a.a.B errorResult = resultBuilder.a();
                        client.d.a().a(errorResult, null);
                        return;
                    }
                    // the purchase screen itself is shown by the billing library's activity
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    // client.q is sent along as the result receiver, together with the bundle's
                    // BUY_INTENT, and the proxy activity is started from the row's activity.
                    intent.putExtra("result_receiver", client.q);
                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                    c.b.a.a.B okResult = c.b.a.a.C.l;
                    return;
                } catch (TimeoutException | CancellationException e) {
                    c.b.a.b.a_2.c("BillingClient", "Time out while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                    result = c.b.a.a.C.n;
                } catch (Exception e) {
                    c.b.a.b.a_2.c("BillingClient", "Exception while launching billing flow: ; for sku: " + sku + "; try to reconnect");
                    result = c.b.a.a.C.m;
                }
            }
        } else {
            result = c.b.a.a.C.m;
        }
        // Every path that did not return reports here: failed input checks, client.b() being
        // false, and caught exceptions.
        client.a(result);

    }

}
