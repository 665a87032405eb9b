/*
 * Saves each opacity slider change through EditActivity.saveOpacity and applies it to the
 * darkening overlay view.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.SeekBar;

import com.mitero.selvolor.intro_typo.EditActivity;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;

    public OpacitySeekListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("opacityvaluee", progress + "");
        EditActivity.saveOpacity(activity, progress);
        // Float division maps progress onto alpha, so 255 gives 1.0, 128 about 0.50 and 0 a fully
        // transparent overlay.
        activity.darkenview.setAlpha((float) progress / 255);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
