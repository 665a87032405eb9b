/*
 * Process-wide singleton, created on the first getInstance call, holding the download thread pool
 * and the main-thread callback delivery.
 */
package net.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the threads the downloads run on and the delivery of their callbacks. */
public class NetworkCore {
    private static NetworkCore instance;

    public final ExecutorDelivery delivery = new ExecutorDelivery();
    /** Daemon threads, so a pending download never keeps the process alive. */
    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "download");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Synchronized, so two first calls cannot create two instances.
     */
    public static synchronized NetworkCore getInstance() {
        if (instance == null) {
            instance = new NetworkCore();
        }
        return instance;
    }
}
