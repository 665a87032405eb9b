/*
 * Writes the vertical bar's progress through EditActivity.setPositionY and, once a drag ends,
 * resets the bar's max from the current canvas half height.
 */
package app.intro.handlers;

import android.widget.SeekBar;

import com.mitero.selvolor.intro_typo.EditActivity;

public class PositionYSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final EditActivity activity;

    public PositionYSeekListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, including ones set from code, is written as the Y position.
        activity.setPositionY(progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * If the current progress exceeds the new max, SeekBar lowers it to that max.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The range is reset only when a drag ends. The width is truncated before doubling, e.g.
        // 540.7 gives a max of 1080.
        seekBar.setMax((int) (EditActivity.getHalfCanvasHeight(activity)) * 2);
    }

}
