package b.i.a;

import android.app.Notification;
import android.content.Context;

/** Stand-in for core's NotificationCompat.Builder over the framework Notification.Builder. */
public class l {
    public final Notification.Builder builder;
    public int flags;

    public l(Context context, String channelId) {
        // Needs API 26 here, unlike NotificationCompat.Builder, which also builds on older
        // versions.
        builder = new Notification.Builder(context, channelId);
    }

    public void c(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void a(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void a(m style) {
        builder.setStyle(style);
    }

    public Notification a() {
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
