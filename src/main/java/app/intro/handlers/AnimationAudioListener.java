/*
 * Ties the edit screen's audio player and play button to the preview animation. When the animation
 * starts, the player is reset and the chosen track, if any, is loaded and played from the
 * beginning. When the animation ends, the player stops and the button shows the play icon again.
 * The track comes from the shared static audio path, which other handlers set or clear.
 */
package app.intro.handlers;

import android.animation.Animator;
import android.net.Uri;
import android.util.Log;

import app.common.AppConstants;
import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;

import java.io.IOException;

public class AnimationAudioListener implements Animator.AnimatorListener {
    public final EditActivity activity;

    public AnimationAudioListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.mp.stop();
        activity.playButton.setImageResource(R.drawable.ic_play);
        Log.d("animationstared", "animationstoped");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Log.d("animationstared", "animationstared");
        Log.d("animationstared", "Auido/" + AppConstants.audioPath);
        activity.playButton.setImageResource(R.drawable.ic_pause);

        if (activity.mp.isPlaying()) {
            activity.mp.stop();
        }
        // reset puts the player back to idle from whatever state it was left in, so setDataSource
        // below is allowed even after an earlier stop or a finished track.
        activity.mp.reset();
        // An empty audioPath means no audio is chosen. audioPath holds the audio URI as a
        // string.
        if (!AppConstants.audioPath.equals("") && !activity.mp.isPlaying()) {

            try {
                activity.mp.setDataSource(activity.getApplicationContext(),
                        Uri.parse(AppConstants.audioPath));
                // prepare blocks this callback until the track is ready; an IOException from
                // either call leaves the animation running without sound.
                activity.mp.prepare();
                activity.mp.start();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
