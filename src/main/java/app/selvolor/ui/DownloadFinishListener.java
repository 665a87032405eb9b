package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import net.FinishListener;

/**
 * The constructor keeps no reference, and onFinish() has no body.
 */
public class DownloadFinishListener implements FinishListener {
    public DownloadFinishListener(Video_pickActivity activity) {
    }

    public void onFinish() {
        // no-op
    }
}
