/*
 * Gives Video_pickActivity a StartListener to pass wherever one is required; a download start
 * triggers nothing here.
 */
package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import net.StartListener;

/**
 * The constructor keeps no reference, and onStart() has no body.
 */
public class DownloadStartListener implements StartListener {
    public DownloadStartListener(Video_pickActivity activity) {
    }

    public void onStart() {
        // no-op
    }
}
