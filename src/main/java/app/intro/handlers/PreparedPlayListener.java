/*
 * Starts the shared list player once a row's track is prepared. It then records that row as
 * playing and shows the pause icon on the row button held by PlayPauseListener.
 */
package app.intro.handlers;

import android.media.MediaPlayer;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.AudioListActivity;

public class PreparedPlayListener implements MediaPlayer.OnPreparedListener {
    public final PlayPauseListener holder;

    public PreparedPlayListener(PlayPauseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        AudioListActivity.getMediaPlayer(holder.adapter.outer).start();
        AudioListActivity.setPlayingPosition(holder.adapter.outer, holder.position);
        holder.playButton.setImageResource(R.drawable.ic_pause);
    }
}
