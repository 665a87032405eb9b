/*
 * No-argument callback; StartRunnable reaches it through a DownloadStartListener cast.
 */
package net;

/** Told when a download starts. */
public interface StartListener {
    void onStart();
}
