package c.b.a.a;

/** Stand-in for Play Billing's subscription-update buy-intent task. */
public class r extends s {

    public r(x client, z params, String sku) {
        super(client, sku, params.a == null ? "subs" : params.a.b.optString("type"));
    }
}
