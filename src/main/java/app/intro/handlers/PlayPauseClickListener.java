/*
 * Toggles SelectSectionActivity's media player. While it is playing, a click pauses it and shows
 * the play icon. Otherwise a click seeks to the static startMillis, starts playback and shows the
 * pause icon.
 */
package app.intro.handlers;

import android.util.Log;
import android.view.View;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class PlayPauseClickListener implements View.OnClickListener {
    public final SelectSectionActivity activity;

    public PlayPauseClickListener(SelectSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.d("initialtiem", "" + SelectSectionActivity.startMillis);


        if (SelectSectionActivity.getMediaPlayer(activity).isPlaying()) {
            SelectSectionActivity.getMediaPlayer(activity).pause();
            SelectSectionActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_play);

        } else {
            // Each resume seeks back to the section start instead of continuing from the pause
            // point.
            SelectSectionActivity.getMediaPlayer(activity).seekTo((int) SelectSectionActivity.startMillis);
            SelectSectionActivity.getMediaPlayer(activity).start();
            SelectSectionActivity.getPlayPauseButton(activity).setImageResource(R.drawable.ic_pause);
        }

    }
}
