/*
 * Prepared handler for a HomePage video player; like its completion counterpart, it drops the
 * HomePage argument and keeps no reference to it.
 */
package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.HomePage;

public class HomeVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public HomeVideoPreparedListener(HomePage homePage) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set at prepare time, so the video repeats without reaching completion.
        mediaPlayer.setLooping(true);
    }

}
