package c.b.a.a;

/** Stand-in for Play Billing's acknowledge timeout: tells the listener it timed out. */
public class n implements Runnable {
    public final c_2 listener;

    public n(x client, c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(C.n);
    }
}
