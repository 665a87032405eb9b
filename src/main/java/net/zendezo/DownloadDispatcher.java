/*
 * Eager singleton holding the live requests in a ConcurrentHashMap keyed by id, plus an
 * AtomicInteger counter that starts at zero; getState reads a request's state without locking.
 */
package net.zendezo;

import net.RequestState;
import net.rentarex.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The requests not yet finished, by id, and the counter that numbers new requests. */
public class DownloadDispatcher {
    private static final DownloadDispatcher instance = new DownloadDispatcher();

    public final Map<Integer, Request> requestMap = new ConcurrentHashMap<>();
    public final AtomicInteger counter = new AtomicInteger();

    public static DownloadDispatcher getInstance() {
        return instance;
    }

    /** The state of the request with this id, or null when none is held. */
    public RequestState getState(int id) {
        Request request = requestMap.get(id);
        // A missing id yields null, which equals no RequestState value, so callers must handle
        // null separately.
        return request == null ? null : request.state;
    }
}
