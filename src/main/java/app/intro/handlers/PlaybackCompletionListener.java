/*
 * When playback completes, sets the button image to icon_play and seeks back to startMillis, so
 * the next start begins at the chosen section.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SelectSectionActivity activity;

    public PlaybackCompletionListener(SelectSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        SelectSectionActivity.getPlayPauseButton(activity).setImageResource(R.drawable.icon_play);
        SelectSectionActivity.getMediaPlayer(activity).seekTo((int) SelectSectionActivity.startMillis);
    }
}
