package c.b.a.a;

/** Stand-in for Play Billing's BillingClientStateListener under its long name. */
public interface BillingClientStateListener extends y {
    void a(BillingResult result);

    @Override
    default void a(B result) {
        a((BillingResult) result);
    }
}
