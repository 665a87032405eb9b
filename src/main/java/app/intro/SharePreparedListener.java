/*
 * Once the player is prepared, it sets both channel volumes to 5.0, starts playback and turns on
 * looping; the ShareActivity argument is not kept.
 */
package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.ShareActivity;

public class SharePreparedListener implements MediaPlayer.OnPreparedListener {

    public SharePreparedListener(ShareActivity shareActivity) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVolume(5.0f, 5.0f);
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

}
