/*
 * Keeps the edit screen's playback seek bar in step with the animation.
 */
package app.intro.handlers;

import android.animation.ValueAnimator;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final EditActivity activity;

    public ProgressAnimationListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The fraction is scaled by 100 and truncated, so 0.456 becomes 45.
        int progress = (int) (animation.getAnimatedFraction() * 100);
        activity.playSeekBar.setProgress(progress);
    }
}
