package net.rentarex;

import net.FinishListener;
import net.Priority;
import net.RequestState;
import net.Response;
import net.ResponseListener;
import net.RetryPolicy;

import net.core.ExecutorDelivery;
import net.core.NetworkCore;

import net.zendezo.DownloadConfig;
import net.zendezo.DownloadDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

public class Request {

    public String url;
    public String cacheKey;
    public String tag;
    public HashMap<String, List<String>> headers;
    public Priority responseType;
    public FinishListener finishListener;
    public ResponseListener responseListener;
    public RetryPolicy networkClient;
    public RequestState state;
    public int requestId;
    public int connectTimeout;
    public int retryCount;
    public int sequence;
    public int readTimeout;
    public long downloadedBytes;
    public long totalBytes;
    public String body;

    /**
     * A zero priority or retryLimit means the configured default. Priority 0 gives
     * DownloadConfig's connect timeout; priority 5000 gives 5000.
     */
    public Request(RequestConfig config) {
        this.url = config.url;
        this.cacheKey = config.method;
        this.tag = config.body;
        this.headers = config.headers;
        this.responseType = config.responseType;
        Object obj = config.payload;
        int priority = config.priority;
        this.connectTimeout = priority == 0 ? DownloadConfig.instance.getConnectTimeout() : priority;
        int retryLimit = config.retryLimit;
        this.readTimeout = retryLimit == 0 ? DownloadConfig.instance.getReadTimeout() : retryLimit;
        this.body = config.tag;
    }

    /**
     * Drops all listeners and removes the request from the dispatcher map, so no later callback
     * can reach them.
     */
    public static void releaseListeners(Request request) {
        request.networkClient = null;
        request.responseListener = null;
        request.finishListener = null;
        DownloadDispatcher.getInstance().requestMap.remove(Integer.valueOf(request.requestId));
    }

    /**
     * Cancelled requests get no callback. Otherwise the listener runs on the callback executor,
     * not on the caller's thread.
     */
    public void deliverResponse(Response response) {
        if(this.state != RequestState.CANCELLED) {
            ((ExecutorDelivery) NetworkCore.getInstance().delivery).callbackExecutor.execute(new ResponseDeliveryRunnable(this, response));
        }

    }

    /**
     * Follows the same cancel rule, but posts the finish callback instead of a response.
     */
    public void deliverAsync() {
        if(this.state != RequestState.CANCELLED) {
            ((ExecutorDelivery) NetworkCore.getInstance().delivery).callbackExecutor.execute(new CompleteRunnable(this));
        }

    }

    public void setFuture(Future future) {
    }
}
