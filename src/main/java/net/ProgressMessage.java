/*
 * Immutable pair of bytes downloaded so far and total bytes, both fixed at construction.
 */
package net;

public class ProgressMessage {
    public final long downloadedBytes;
    public final long totalBytes;

    public ProgressMessage(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
