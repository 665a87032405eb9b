/*
 * Runnable that calls a request's start listener when it runs, on whatever executor it is handed
 * to.
 */
package net.rentarex;

import app.selvolor.ui.DownloadStartListener;

import net.StartListener;

/**
 * Calls the start listener, which must be a DownloadStartListener. It leaves the request's
 * listeners attached.
 */
public class StartRunnable implements Runnable {

    public final Request request;

    public StartRunnable(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        // With no start listener, run does nothing; a listener of any other type makes the cast
        // throw ClassCastException.
        if(this.request.startListener != null) {
            StartListener startListener = this.request.startListener;
            ((DownloadStartListener)startListener).onStart();
        }

    }
}
