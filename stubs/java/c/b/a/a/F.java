package c.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's SkuDetails: the plan's JSON in b. */
public class F {
    public final JSONObject b;

    public F(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The details token a buy request carries. */
    public String a() {
        return b.optString("skuDetailsToken");
    }
}
