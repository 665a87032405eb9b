package c.b.a.a;

import org.json.JSONException;

import java.util.List;

/** Stand-in for Play Billing's Purchase under its short name. */
public class D extends Purchase {

    public D(String json) throws JSONException {
        super(json);
    }

    public static class a_2 extends Purchase.PurchasesResult {
        public a_2(List<Purchase> purchases) {
            super(purchases);
        }
    }
}
