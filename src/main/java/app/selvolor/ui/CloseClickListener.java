/*
 * Click handler that finishes the video picker activity it was built with, so any button using it
 * closes that screen.
 */
package app.selvolor.ui;

import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

public class CloseClickListener implements View.OnClickListener {
    public final Video_pickActivity activity;

    public CloseClickListener(Video_pickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
