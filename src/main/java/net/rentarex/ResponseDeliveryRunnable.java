/*
 * Runs on the callback executor to hand a Response to the request's listener. It then releases the
 * request's listeners and dispatcher entry whether or not a listener was present.
 */
package net.rentarex;

import app.selvolor.ui.VideoDownloadListener;

import net.Response;
import net.ResponseListener;

public class ResponseDeliveryRunnable implements Runnable {

   public final Request request;
   public final Response response;

    public ResponseDeliveryRunnable(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // Any listener reaching here must be a VideoDownloadListener, or the cast throws
        // ClassCastException.
        if(this.request.responseListener != null) {
            ResponseListener responseListener = this.request.responseListener;
            Response response = this.response;
            ((VideoDownloadListener)responseListener).onResponse(response);
        }

        Request.releaseListeners(this.request);
    }

}
