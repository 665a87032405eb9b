/*
 * Mutable record kept by id in CacheStore, whose updateProgress overwrites downloadedBytes in
 * place.
 */
package net.cache;

/** What is kept about a partly downloaded file, under the request id. */
public class CacheEntry {
    public int id;
    public String etag;
    public long downloadedBytes;
    public long totalBytes;

    public String getEtag() {
        return etag;
    }
}
