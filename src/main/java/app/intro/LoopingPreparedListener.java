/*
 * Prepared callback that sets looping on the MediaPlayer as soon as it is ready, without starting
 * playback; the ChooseActivity argument is ignored.
 */
package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.ChooseActivity;

public class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    public LoopingPreparedListener(ChooseActivity chooseActivity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }

}
