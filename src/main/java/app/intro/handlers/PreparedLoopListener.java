/*
 * Sets looping on a media player as soon as it is prepared; the constructor does not store the
 * activity argument.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.intro_typo.Pro_activity;

public class PreparedLoopListener implements MediaPlayer.OnPreparedListener {


    public PreparedLoopListener(Pro_activity activity)
    {

    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
