/*
 * Play/pause toggle for the editor preview. It swaps the button icon, drives animationView and
 * keeps the music player from running while the preview is paused.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;

public class AnimationPlayPauseClickListener implements View.OnClickListener
{

    public final EditActivity activity;

    public AnimationPlayPauseClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The toggle depends only on the animation state. Music is stopped on pause; play starts
        // the animation from its first frame, and AnimationAudioListener starts the music with it.
        if (activity.animationView.d()) {

            activity.playButton.setImageResource(R.drawable.ic_play);
            activity.animationView.e();
            if (activity.mp.isPlaying())
            {
                // stop(), not pause(), so the player must be prepared again before it can restart;
                // the export and music dialog listeners use pause() instead.
                activity.mp.stop();
            }
            activity.isLoaded = true;

        } else {
            activity.playButton.setImageResource(R.drawable.ic_pause);
            activity.animationView.f();
        }
    }
}
