/*
 * Lets the user scrub the editor's animation with a seek bar. Only user-made changes act. If the
 * animation is playing, it is first paused, the play icon is restored and the media player is
 * stopped.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.SeekBar;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;

public class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final EditActivity activity;

    public SeekProgressListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (activity.animationView.d()) {
                activity.animationView.e();
                activity.playButton.setImageResource(R.drawable.ic_play);
                activity.mp.stop();
            }
            // The progress is taken as 0 to 100 and divided by 100, so 25 becomes 0.25. This
            // assumes the bar's max is 100.
            float seekBar_progress = (float) seekBar.getProgress() / 100;
            Log.d("seekBar_progress_value", "" + seekBar.getProgress());
            Log.d("seekBar_progressII", "" + seekBar_progress);
            activity.animationView.setProgress(seekBar_progress);

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
