/*
 * Completion callback that switches the finished MediaPlayer to looping; the ChooseActivity
 * argument is not kept.
 */
package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.ChooseActivity;

public class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {

    public LoopingCompletionListener(ChooseActivity chooseActivity) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }

}
