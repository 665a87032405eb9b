/*
 * Starts the editor's background video as soon as the player reports it is prepared, so the caller
 * only has to set a data source and prepare.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.intro_typo.EditActivity;

public class BackgroundVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public BackgroundVideoPreparedListener(EditActivity activity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Once prepared, the player runs muted and looping. The activity passed to the constructor
        // is not kept.
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }
}
