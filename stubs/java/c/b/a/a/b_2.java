package c.b.a.a;

/** Stand-in for Play Billing's AcknowledgePurchaseParams: a developer payload, b purchase token. */
public class b_2 {
    public String a;
    public String b;

    public b_2(Object unused) {
    }
}
