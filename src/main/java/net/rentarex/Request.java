/*
 * Describes one download and carries its live state between threads. URL, directory, file name,
 * headers, priority, tag and timeouts come from a RequestConfig, while DownloadTask advances
 * state, downloadedBytes and totalBytes. Start and response callbacks are posted to NetworkCore's
 * callback executor unless the request is CANCELLED. releaseListeners clears the three listeners
 * and removes the request from DownloadDispatcher's requestMap once the final callback has run.
 */
package net.rentarex;

import net.StartListener;
import net.Priority;
import net.RequestState;
import net.Response;
import net.ResponseListener;
import net.ProgressListener;

import net.core.NetworkCore;

import net.zendezo.DownloadConfig;
import net.zendezo.DownloadDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class Request {

    public String url;
    public String dirPath;
    public String fileName;
    public HashMap<String, List<String>> headers;
    public Priority priority;
    public StartListener startListener;
    public ResponseListener responseListener;
    public ProgressListener progressListener;
    public RequestState state;
    public int requestId;
    public int connectTimeout;
    public int retryCount;
    public int sequence;
    public int readTimeout;
    public long downloadedBytes;
    public long totalBytes;
    public String tag;

    /**
     * A zero connectTimeout or readTimeout means the configured default. connectTimeout 0 gives
     * DownloadConfig's connect timeout; 5000 gives 5000.
     */
    public Request(RequestConfig config) {
        this.url = config.url;
        this.dirPath = config.dirPath;
        this.fileName = config.fileName;
        this.headers = config.headers;
        this.priority = config.priority;
        int connectTimeout = config.connectTimeout;
        this.connectTimeout = connectTimeout == 0 ? DownloadConfig.instance.getConnectTimeout() : connectTimeout;
        int readTimeout = config.readTimeout;
        this.readTimeout = readTimeout == 0 ? DownloadConfig.instance.getReadTimeout() : readTimeout;
        this.tag = config.tag;
    }

    /**
     * Called after the final callback. A later delivery then finds responseListener null and calls
     * nothing, and the dispatcher no longer maps the requestId to this request.
     */
    public static void releaseListeners(Request request) {
        request.progressListener = null;
        request.responseListener = null;
        request.startListener = null;
        DownloadDispatcher.getInstance().requestMap.remove(Integer.valueOf(request.requestId));
    }

    public void deliverResponse(Response response) {
        // The state is tested when the runnable is posted, not when it runs, so a cancel that
        // arrives after this point still lets the response reach the listener.
        if(this.state != RequestState.CANCELLED) {
            NetworkCore.getInstance().delivery.callbackExecutor.execute(new ResponseDeliveryRunnable(this, response));
        }

    }

    /**
     * Follows the same cancel rule, but posts the start callback instead of a response.
     */
    public void deliverStart() {
        if(this.state != RequestState.CANCELLED) {
            NetworkCore.getInstance().delivery.callbackExecutor.execute(new StartRunnable(this));
        }

    }

    public void setFuture(Future future) {
    }
}
