package c.b.a.a;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener. */
public interface G {
    void a(B result, List<F> details);
}
