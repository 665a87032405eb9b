package c.b.a.a;

import android.os.Bundle;

/** Stand-in for Play Billing's buy-intent task: the answer comes from x.buyIntent. */
public class s implements java.util.concurrent.Callable<Bundle> {
    public final x client;
    public final String sku;
    public final String skuType;

    public s(x client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        return client.buyIntent(sku, skuType);
    }
}
