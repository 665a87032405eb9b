/*
 * Callback contract for download progress, receiving byte counts in a ProgressMessage.
 */
package net;

/** Told, on the main thread, how far a download has come. */
public interface ProgressListener {
    void a(ProgressMessage progress);
}
