package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SeekBarSyncRunnable implements Runnable {
    public final EditActivity activity;

    public SeekBarSyncRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scaleSeekBar.setProgress(Integer.parseInt(activity.scale));

        activity.scaleSeekBar.setMax(200);

        // Progress is set again after setMax(200), because the first call was clamped to the
        // previous maximum.
        activity.scaleSeekBar.setProgress(Integer.parseInt(activity.scale));

    }

}
