/*
 * Handles the play/pause button on one audio list row, sharing a single media player and position
 * state kept on the list activity. Tapping the row already loaded toggles between playing and
 * paused at the start. Tapping another row resets the previous row's icon and loads this row's
 * track, recording it as pending. PreparedPlayListener then starts playback and
 * AudioRowCompletionListener handles the end.
 */
package app.intro.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.AudioListActivity;

import java.io.IOException;

public class PlayPauseListener implements View.OnClickListener {
    public final AudioListActivity.AudioAdapter adapter;
    public final int position;
    public final ImageView playButton;
    public final ViewGroup container;
    public final View itemView;

    public PlayPauseListener(AudioListActivity.AudioAdapter adapter, int position, ImageView playButton, ViewGroup container, View itemView) {
        this.adapter = adapter;
        this.position = position;
        this.playButton = playButton;
        this.container = container;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // lastPosition is set first, so the check below asks whether this row is the one already
        // loaded; for example, with pending 3, tapping row 3 toggles and tapping row 5 loads.
        AudioListActivity.setLastPosition(adapter.outer, position);
        if (AudioListActivity.getPendingPosition(adapter.outer) == AudioListActivity.getLastPosition(adapter.outer)) {
            if (AudioListActivity.getMediaPlayer(adapter.outer).isPlaying()) {
                AudioListActivity.getMediaPlayer(adapter.outer).pause();
                // Seeking to 0 makes the next start on this row play from the beginning; playing
                // position -1 marks that nothing is playing while the track stays loaded.
                AudioListActivity.getMediaPlayer(adapter.outer).seekTo(0);
                playButton.setImageResource(R.drawable.ic_play);
                AudioListActivity.setPlayingPosition(adapter.outer, -1);
            } else {
                AudioListActivity.getMediaPlayer(adapter.outer).start();
                playButton.setImageResource(R.drawable.ic_pause);
            }
        } else {
            // A pending position of -1 means no row has been loaded yet, so there is no earlier
            // icon to reset.
            if (AudioListActivity.getPendingPosition(adapter.outer) != -1) {
                // Another row was loaded, so its icon goes back to play. The
                // setRefreshingIcon(true/false) pair surrounds only the getView call.
                AudioListActivity.setRefreshingIcon(adapter.outer, true);
                ((ImageView) adapter.getView(AudioListActivity.getPendingPosition(adapter.outer), AudioListActivity.getPlayingView(adapter.outer), container).findViewById(R.id.imageViewPlayPauseMyAudioItem)).setImageResource(R.drawable.ic_play);
                AudioListActivity.setRefreshingIcon(adapter.outer, false);
            }
            // stop and then reset return the player to idle, which setDataSource requires.
            AudioListActivity.getMediaPlayer(adapter.outer).stop();
            AudioListActivity.getMediaPlayer(adapter.outer).reset();
            // Both listeners are attached before prepare so they act on this row's track;
            // PreparedPlayListener, not this method, starts playback and shows the pause icon.
            AudioListActivity.getMediaPlayer(adapter.outer).setOnPreparedListener(new PreparedPlayListener(this));

            AudioListActivity.getMediaPlayer(adapter.outer).setOnCompletionListener(new AudioRowCompletionListener(this));

            try {
                AudioListActivity.getMediaPlayer(adapter.outer).setDataSource(adapter.outer, adapter.getItemUri(position));
                AudioListActivity.getMediaPlayer(adapter.outer).prepare();
            } catch (IOException e) {
                e.printStackTrace();
                // No row is loaded, so the next tap on this row tries again.
                AudioListActivity.setPendingPosition(adapter.outer, -1);
                return;
            }
            // Pending position and playing view are recorded only after a successful prepare; a
            // failed load leaves pending at -1, so the next tap takes the load branch again.
            AudioListActivity.setPendingPosition(adapter.outer, AudioListActivity.getLastPosition(adapter.outer));
            AudioListActivity.setPlayingView(adapter.outer, itemView);
        }
    }
}
