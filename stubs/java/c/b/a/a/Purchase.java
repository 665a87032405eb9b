package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Stand-in for Play Billing's Purchase: the purchase JSON in c_4. The stand-in never makes one. */
public class Purchase {
    public final JSONObject c_4;

    public Purchase(String json) throws JSONException {
        c_4 = new JSONObject(json);
    }

    public static class PurchasesResult {
        public final List<Purchase> a;

        public PurchasesResult(List<Purchase> purchases) {
            a = purchases;
        }
    }
}
