/*
 * Click handler that starts an export at 540 with no pro check, unlike the 720 and 1080 listeners.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SmallSizeClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public SmallSizeClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exportVideo(540);
    }
}
