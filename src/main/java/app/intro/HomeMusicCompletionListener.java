package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.HomePage;

public class HomeMusicCompletionListener implements MediaPlayer.OnCompletionListener {

    public HomeMusicCompletionListener(HomePage homePage) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only sets looping after completion; nothing here restarts playback.
        mediaPlayer.setLooping(true);
    }

}
