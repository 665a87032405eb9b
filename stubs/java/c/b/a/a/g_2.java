package c.b.a.a;

import android.content.Context;

/** Stand-in for Play Billing's BillingClient; a() of the builder makes the working client x. */
public abstract class g_2 {

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    /** Starts the connection; the listener hears the setup result on the main thread. */
    public abstract void a(y listener);

    /** The purchases owned of the given type. */
    public abstract D.a_2 a(String skuType);

    public static class a_2 {
        public final Context c;
        public boolean d;
        public E e;

        a_2(Context context) {
            c = context;
        }

        public g_2 a() {
            // Builds unchecked; Play Billing throws without a purchases listener or with pending
            // purchases not enabled.
            return new x(c, d, e);
        }
    }
}
