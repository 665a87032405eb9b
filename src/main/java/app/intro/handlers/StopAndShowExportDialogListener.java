/*
 * Click handler that puts the editor preview into its stopped look, with the play icon shown, and
 * then opens the export dialog from EditActivity.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;

public class StopAndShowExportDialogListener implements View.OnClickListener {
    public final EditActivity activity;

    public StopAndShowExportDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When d() is true: call e(), show the play icon and pause any audio.
        if (activity.animationView.d()) {
            activity.animationView.e();
            activity.playButton.setImageResource(R.drawable.ic_play);
            if (activity.mp.isPlaying()) {
                // pause() keeps the player prepared at its position, unlike the stop() in
                // AnimationPlayPauseClickListener.
                activity.mp.pause();
            }
        }
        // Runs whether or not playback was halted above.
        activity.showExportDialog();
    }
}
