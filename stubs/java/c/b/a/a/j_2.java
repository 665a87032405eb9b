package c.b.a.a;

/** Stand-in for Play Billing's sku-details timeout: tells the listener the query timed out. */
public class j_2 implements Runnable {
    public final G listener;

    public j_2(x client, G listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.n, null);
    }
}
