package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import c.i.d_2;

/**
 * The constructor keeps no reference, and a() has no body.
 */
public class DownloadFinishListener implements d_2 {
    public DownloadFinishListener(Video_pickActivity activity) {
    }

    public void a() {
        // no-op
    }
}
