/*
 * Completion handler for one row of the audio list; it reaches AudioListActivity's shared player
 * and playing position through the row's PlayPauseListener and its adapter.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.AudioListActivity;

public class AudioRowCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Supplies both the row's play button and, through adapter.outer, the list activity.
     */
    public final PlayPauseListener holder;

    public AudioRowCompletionListener(PlayPauseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Resets this row to its idle look.
        holder.playButton.setImageResource(R.drawable.ic_play);
        // Rewinding makes the next tap on this row play from the start. A position of -1 means no
        // row is playing.
        AudioListActivity.getMediaPlayer(holder.adapter.outer).seekTo(0);
        AudioListActivity.setPlayingPosition(holder.adapter.outer, -1);
    }
}
