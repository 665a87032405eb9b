package c.b.a.a;

/** Stand-in for Play Billing's BillingClientStateListener: a() disconnected, a(B) setup finished. */
public interface y {
    void a();

    void a(B result);
}
