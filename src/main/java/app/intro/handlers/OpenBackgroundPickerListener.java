/*
 * Opens the background picker from the edit screen, first pausing the preview and its audio so
 * neither keeps running behind it.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.R;
import com.mitero.selvolor.intro_typo.EditActivity;

public class OpenBackgroundPickerListener implements View.OnClickListener {

    public final EditActivity activity;

    public OpenBackgroundPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only when d() is true on the animation view are e(), the play icon and the player pause
        // applied; otherwise the picker simply opens.
        if (activity.animationView.d()) {
            activity.animationView.e();
            activity.playButton.setImageResource(R.drawable.ic_play);
            if (activity.mp.isPlaying()) {
                activity.mp.pause();
            }
        }
        Intent intent = new Intent(activity.getApplicationContext(), Pick_background.class);
        // isedit is passed as the string "true", not as a boolean extra.
        intent.putExtra("isedit", "true");
        activity.startActivity(intent);
    }
}
