/*
 * Wraps a main-looper Handler as an Executor, so each submitted Runnable runs on the main thread
 * in the order posted.
 */
package net.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs the download callbacks on the main thread. */
public class ExecutorDelivery {
    public final Executor callbackExecutor;

    public ExecutorDelivery() {
        Handler handler = new Handler(Looper.getMainLooper());
        this.callbackExecutor = handler::post;
    }
}
