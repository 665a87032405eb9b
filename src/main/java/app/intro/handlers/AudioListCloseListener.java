/*
 * Closes the audio list activity it was given when the attached view is tapped, with no other
 * cleanup.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.AudioListActivity;

public class AudioListCloseListener implements View.OnClickListener {
    public final AudioListActivity audioActivity;

    public AudioListCloseListener(AudioListActivity audioActivity) {
        this.audioActivity = audioActivity;
    }

    @Override
    public void onClick(View v) {
        audioActivity.finish();
    }
}
