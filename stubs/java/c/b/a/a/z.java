package c.b.a.a;

/** Stand-in for Play Billing's BillingFlowParams: a plan, b old SKU, c account id, d VR, e proration mode, f developer id. */
public class z {
    public F a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;

    /** Whether any extra parameter is set. */
    public boolean a() {
        return d || c != null || f != null || e != 0;
    }
}
