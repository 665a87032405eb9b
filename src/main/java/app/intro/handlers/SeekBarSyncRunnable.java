/*
 * Sets scaleSeekbar's maximum to 200 and its progress to activity.scale parsed as an integer;
 * non-numeric text throws NumberFormatException.
 */
package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SeekBarSyncRunnable implements Runnable {
    public final EditActivity activity;

    public SeekBarSyncRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Progress is set before and after setMax because a value above the old maximum is
        // clamped; for example, "150" with a maximum of 100 first becomes 100 and then 150.
        activity.scaleSeekbar.setProgress(Integer.parseInt(activity.scale));

        activity.scaleSeekbar.setMax(200);

        activity.scaleSeekbar.setProgress(Integer.parseInt(activity.scale));

    }

}
