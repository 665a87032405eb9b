package c.b.a.a;

import android.os.Bundle;

/** Stand-in for Play Billing's buy-intent task with extra params. */
public class q extends s {

    public q(x client, int apiVersion, String sku, String skuType, Bundle extras) {
        // The API version and the extras are dropped.
        super(client, sku, skuType);
    }
}
