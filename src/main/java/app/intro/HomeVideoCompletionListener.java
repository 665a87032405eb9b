/*
 * Completion handler for a HomePage video player; the HomePage argument is discarded, so the
 * listener keeps no reference to the page.
 */
package app.intro;

import android.media.MediaPlayer;

import com.mitero.selvolor.HomePage;

public class HomeVideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public HomeVideoCompletionListener(HomePage homePage) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Only sets looping after completion; nothing here restarts playback.
        mediaPlayer.setLooping(true);
    }

}
