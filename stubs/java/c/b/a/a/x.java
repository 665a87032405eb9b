package c.b.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's client: connects at once, owns nothing unless a test puts a purchase
 * in owned, reads plans from billing_catalogue.json on the class path, and lets no purchase through.
 */
public class x extends g_2 {
    /** The purchases owned, by type ("subs", "inapp"); empty unless a test puts one in. */
    public static final Map<String, List<Purchase>> owned = new HashMap<>();
    public final Context context;
    public final Handler h = new Handler(Looper.getMainLooper());
    public final ExecutorService e = Executors.newCachedThreadPool();
    public boolean ready;
    /** j subscriptions, k subscription update, l extra buy params, m acknowledge (API 9) supported. */
    public boolean j, k, l, m;
    /** Pending purchases enabled. */
    public final boolean o;
    /** Child-directed and under-age-of-consent flags. */
    public int f, g;
    public final String b = "stand-in";
    public final Purchases d;
    /** Where the purchase screen sends its result (the same object as d). */
    public final ResultReceiver q;

    public x(Context context, boolean pendingPurchases, E listener) {
        this.context = context;
        o = pendingPurchases;
        q = d = new Purchases(h, listener);
    }

    @Override
    public void a(y listener) {
        // Every feature is reported supported without asking Play, which answers per device.
        ready = j = k = l = m = true;
        h.post(() -> listener.a(C.l));
    }

    public boolean b() {
        return ready;
    }

    @Override
    public D.a_2 a(String skuType) {
        // Ignores ready; Play Billing answers SERVICE_DISCONNECTED with no purchases when not
        // connected.
        return new D.a_2(new ArrayList<>(owned.getOrDefault(skuType, Collections.emptyList())));
    }

    /** Runs the task off the main thread; if it is still running after timeout ms it is cancelled and onTimeout runs on the main thread. */
    public Future a(Callable task, long timeout, Runnable onTimeout) {
        Future future = e.submit(task);
        h.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) onTimeout.run();
            }
        }, timeout);
        return future;
    }

    /** The result when no task could be started. */
    public B a() {
        return ready ? C.n : C.m;
    }

    /** Hands a failed buy result to the purchases listener on the main thread. */
    public B a(B result) {
        h.post(() -> d.a().a(result, null));
        return result;
    }

    /** The catalogue's plans of the type for the ids, in the ids' order; unknown ids are left out. */
    public List<F> details(String skuType, List<String> ids) throws Exception {
        List<F> found = new ArrayList<>();
        try (InputStream in = x.class.getClassLoader().getResourceAsStream("billing_catalogue.json")) {
            JSONArray plans = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (String id : ids) {
                for (int i = 0; i < plans.length(); i++) {
                    JSONObject plan = plans.getJSONObject(i);
                    if (id.equals(plan.optString("productId")) && skuType.equals(plan.optString("type"))) found.add(new F(plan.toString()));
                }
            }
        }
        return found;
    }

    /** The answer to a buy request: OK and a BUY_INTENT that opens ProxyBillingActivity for the plan. */
    public Bundle buyIntent(String sku, String skuType) throws Exception {
        List<F> plan = details(skuType, Collections.singletonList(sku));
        ProxyBillingActivity.plan = plan.isEmpty() ? null : plan.get(0);
        Intent intent = new Intent(context, ProxyBillingActivity.class).putExtra("productId", sku);
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return response;
    }

    /** Holds the builder's purchases listener and hands it each result the purchase screen sends. */
    public static class Purchases extends ResultReceiver {
        public final E e;

        public Purchases(Handler handler, E listener) {
            super(handler);
            e = listener;
        }

        public E a() {
            return e;
        }

        @Override
        public void onReceiveResult(int code, Bundle data) {
            // Always an empty purchase list; Play Billing passes the purchases parsed from the
            // result bundle.
            e.a(new B(code, c.b.a.b.a_2.a(data, "BillingClient")), Collections.emptyList());
        }
    }
}
