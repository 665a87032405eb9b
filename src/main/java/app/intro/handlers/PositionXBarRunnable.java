package app.intro.handlers;

import com.mitero.selvolor.intro_typo.EditActivity;

public class PositionXBarRunnable implements Runnable {
    public final EditActivity activity;

    public PositionXBarRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // The maximum is twice the canvas height: height 500 gives 1000. xPosition is read in dp
        // and converted to pixels.
        activity.positionSeekbar_x.setMax((int) EditActivity.getCanvasHeight(activity) * 2);
        activity.positionSeekbar_x.setProgress((int) activity.dpToPixels(Integer.parseInt(activity.X_position)));

    }
}
