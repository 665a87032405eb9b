/*
 * Main-thread Handler that unpacks progress messages and forwards their ProgressMessage to a
 * single listener.
 */
package net.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.ProgressMessage;
import net.ProgressListener;

/** Hands progress messages (what 1, a ProgressMessage) to the progress listener on the main thread. */
public class ProgressHandler extends Handler {
    public final ProgressListener listener;

    public ProgressHandler(ProgressListener listener) {
        // The main looper makes handleMessage run on the main thread, whichever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with other what codes are dropped, and so is every message when listener is
        // null.
        if (msg.what == 1 && listener != null) {
            listener.a((ProgressMessage) msg.obj);
        }
    }
}
