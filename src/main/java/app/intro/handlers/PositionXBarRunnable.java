/*
 * Initialises the horizontal position bar when posted, taking its range from the canvas and its
 * thumb from the stored X_position string.
 */
package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class PositionXBarRunnable implements Runnable {
    public final EditActivity activity;

    public PositionXBarRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The maximum is twice the half canvas width, so mid-bar is the centre. X_position is read
        // in dp and converted to pixels.
        activity.positionSeekbar_x.setMax((int) EditActivity.getHalfCanvasWidth(activity) * 2);
        // Runs after setMax, so the value is clamped against the new range rather than the old
        // one; X_position must parse as an int, and "12.5" throws.
        activity.positionSeekbar_x.setProgress((int) activity.dpToPixels(Integer.parseInt(activity.X_position)));

    }
}
