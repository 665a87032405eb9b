/*
 * Closes the section picker. If its media player is playing, the player is stopped, reset and
 * released before the activity finishes; a player that is not playing is left as it is.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class StopAndCloseClickListener implements View.OnClickListener
{
    public final SelectSectionActivity activity;

    public StopAndCloseClickListener(SelectSectionActivity activity)
    {
        this.activity=activity;

    }

    @Override
    public void onClick(View v)
    {
        if (SelectSectionActivity.getMediaPlayer(activity).isPlaying())
        {
            SelectSectionActivity.getMediaPlayer(activity).stop();
            SelectSectionActivity.getMediaPlayer(activity).reset();
            SelectSectionActivity.getMediaPlayer(activity).release();

        }

        activity.finish();
    }
}
