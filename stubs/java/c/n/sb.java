package c.n;

import android.content.Context;

/** Stand-in for OneSignal's entry point: init does nothing; the opened handler is kept for the push service. */
public class sb {
    /** The handler an opened notification's result is handed to. */
    public static h_2 a;
    public static j_2 b = j_2.InAppAlert;

    public static b_2 f(Context context) {
        return new b_2();
    }

    public static class b_2 {
        public b_2 a(h_2 handler) {
            sb.a = handler;
            return this;
        }

        public b_2 a(j_2 displayMode) {
            sb.b = displayMode;
            return this;
        }

        /** Init: nothing to connect to here. */
        public void a() {
        }
    }

    /** Stand-in for OneSignal's NotificationOpenedHandler. */
    public interface h_2 {
        void a(Da result);
    }

    /** Stand-in for OneSignal's display type of notifications received in the foreground. */
    public enum j_2 {
        None, InAppAlert, Notification
    }
}
