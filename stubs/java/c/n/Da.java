package c.n;

import org.json.JSONObject;

/** Stand-in for OneSignal's notification-opened result: a the notification, b the action. */
public class Da {
    public Notification a = new Notification();
    public Ca b = new Ca();

    /** The notification: a its payload. */
    public static class Notification {
        public Payload a = new Payload();
    }

    /** The payload: e the additional data, null when there is none. */
    public static class Payload {
        public JSONObject e;
    }
}
