package c.b.a.a;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface c_2 {
    void a(B result);
}
