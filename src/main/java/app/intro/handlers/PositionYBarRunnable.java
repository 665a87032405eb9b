/*
 * Initialises the vertical position bar when posted: its range comes from the canvas half height
 * and its thumb from Y_position converted to pixels.
 */
package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class PositionYBarRunnable implements Runnable {
    public final EditActivity activity;

    public PositionYBarRunnable(EditActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The maximum is twice the half canvas height, so mid-bar is the centre. Y_position is read
        // in dp and converted to pixels.
        activity.positionSeekbar_y.setMax((int) EditActivity.getHalfCanvasHeight(activity) * 2);
        // Runs after setMax, so a converted value is not clamped to an earlier, smaller max;
        // Y_position must parse as an int.
        activity.positionSeekbar_y.setProgress((int) activity.dpToPixels(Integer.parseInt(activity.Y_position)));

    }
}
