package c.b.a.a;

import java.util.List;

/** Stand-in for Play Billing's sku-details query task: answers the listener on the main thread. */
public class i_2 implements java.util.concurrent.Callable<Void> {
    public final x client;
    public final String type;
    public final List<String> skus;
    public final G listener;

    public i_2(x client, String type, List<String> skus, G listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        try {
            // Reads the local catalogue instead of querying the Play service; unknown ids simply
            // drop out.
            List<F> details = client.details(type, skus);
            client.h.post(() -> listener.a(C.l, details));
        } catch (Exception e) {
            client.h.post(() -> listener.a(new B(6, "Cannot read the plan catalogue: " + e), null));
        }
        return null;
    }
}
