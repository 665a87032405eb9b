/*
 * Maps request ids to CacheEntry objects in a ConcurrentHashMap, so entries can be found, replaced
 * and updated from several threads.
 */
package net.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the cache entries in memory, by request id. */
public class CacheStore {
    public final Map<Integer, CacheEntry> entries = new ConcurrentHashMap<>();

    public CacheEntry find(int id) {
        return entries.get(id);
    }

    public void insert(CacheEntry entry) {
        entries.put(entry.id, entry);
    }

    public void remove(int id) {
        entries.remove(id);
    }

    public void updateProgress(int id, long downloadedBytes, long time) {
        CacheEntry entry = entries.get(id);
        // An id with no entry is ignored; no entry is created.
        if (entry != null) {
            entry.downloadedBytes = downloadedBytes;
        }
    }
}
