package c.b.a.a;

/** Stand-in for Play Billing's acknowledge task: answers OK on the main thread. */
public class m implements java.util.concurrent.Callable<Void> {
    public final x client;
    public final c_2 listener;

    public m(x client, b_2 params, c_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Always OK with the params unused; Play Billing sends the purchase token to the service.
        client.h.post(() -> listener.a(C.l));
        return null;
    }
}
