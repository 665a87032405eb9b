package c.b.a.a;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener. */
public interface E {
    void a(B result, List<D> purchases);
}
