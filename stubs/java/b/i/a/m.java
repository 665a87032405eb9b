package b.i.a;

import android.app.Notification;

/** Stand-in for a NotificationCompat style: the framework's big-text style. */
public class m extends Notification.BigTextStyle {
}
