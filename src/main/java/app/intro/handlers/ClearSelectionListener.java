package app.intro.handlers;

import android.view.View;
import android.widget.LinearLayout;

import app.common.AppConstants;
import com.mitero.selvolor.intro_typo.EditActivity;

public class ClearSelectionListener implements View.OnClickListener {
    public final LinearLayout layout;

    public ClearSelectionListener(EditActivity activity, LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // An empty audioPath means no audio is chosen, and AnimationAudioListener then skips
        // playback.
        AppConstants.audioPath = "";
        layout.setVisibility(View.GONE);
    }
}
