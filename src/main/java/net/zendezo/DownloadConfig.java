/*
 * Eagerly created singleton that supplies fixed values: timeouts of 20000 ms, one shared
 * CacheStore, and a new HttpUrlStack on each getHttpStack call.
 */
package net.zendezo;

import net.cache.CacheStore;
import net.http.HttpStack;
import net.http.HttpUrlStack;

/** The downloader's defaults: timeouts, a new connection per attempt, the cache store. */
public class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();

    public final CacheStore cacheStore = new CacheStore();

    public int getConnectTimeout() {
        return 20000;
    }

    public int getReadTimeout() {
        return 20000;
    }

    public HttpStack getHttpStack() {
        // A fresh object on each call, so no stack is reused across connections.
        return new HttpUrlStack();
    }

    public CacheStore getCacheStore() {
        return cacheStore;
    }
}
