/*
 * Passes each scale slider change to the edit activity's applyScale.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.SeekBar;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ScaleSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditActivity activity;

    public ScaleSeekListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("progress_scaleon", progress + "");
        activity.applyScale(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Each new touch resets the range to 0–200 with the thumb at 100; when this changes the
        // value, onProgressChanged applies 100 before the drag continues.
        seekBar.setMax(200);
        seekBar.setProgress(100);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
