/*
 * Wraps a Request; run() only reads the stored request into a local and changes nothing.
 */
package net.rentarex;

public class IdleRunnable implements Runnable {

    public final Request request;

    public IdleRunnable(Request request) {
        this.request = request;
    }

    @Override
    public void run() {
        Request request = this.request;
    }

}
