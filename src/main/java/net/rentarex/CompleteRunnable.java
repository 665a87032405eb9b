package net.rentarex;

import app.selvolor.ui.DownloadFinishListener;

import net.FinishListener;

/**
 * Calls the finish listener, which must be a DownloadFinishListener. It leaves the request's
 * listeners attached.
 */
public class CompleteRunnable implements Runnable {

    public final Request request;

    public CompleteRunnable(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        if(this.request.finishListener != null) {
            FinishListener finishListener = this.request.finishListener;
            ((DownloadFinishListener)finishListener).onFinish();
        }

    }
}
