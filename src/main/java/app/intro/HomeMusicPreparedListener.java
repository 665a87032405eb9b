package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.HomePage;

public class HomeMusicPreparedListener implements MediaPlayer.OnPreparedListener {

    public HomeMusicPreparedListener(HomePage homePage) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set at prepare time, so the music repeats without reaching completion.
        mediaPlayer.setLooping(true);
    }

}
