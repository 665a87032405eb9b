/*
 * Keeps the editor's X position in step with the horizontal bar, and recomputes the bar's range
 * from the canvas width after each drag.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.SeekBar;

import com.mitero.selvolor.intro_typo.EditActivity;

public class PositionXSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public PositionXSeekListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Logged for every change, including ones set in code such as the setProgress in
        // PositionXBarRunnable.
        Log.d("Xprogressvalue", progress + "");
        // The raw progress value becomes the X position.
        activity.setPositionX(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * If the range shrinks, SeekBar lowers a larger current progress to the new max.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // After each drag the max becomes twice the canvas height. The cast truncates before
        // doubling, so a height of 540.7 gives 1080.
        seekBar.setMax((int) EditActivity.getHalfCanvasWidth(activity) * 2);
    }
}
