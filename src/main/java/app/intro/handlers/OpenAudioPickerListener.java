/*
 * Closes the music dialog and opens the audio list with startActivityForResult under request code
 * 768. It passes IsNeedRecorder as false and MaxNumber as 1, and any result comes back to the edit
 * activity under that code.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.intro_typo.AudioListActivity;
import com.mitero.selvolor.intro_typo.EditActivity;

public class OpenAudioPickerListener implements View.OnClickListener {
    public final EditActivity activity;

    public OpenAudioPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.musicDialog.dismiss();
        Intent intent = new Intent(activity.getApplicationContext(), AudioListActivity.class);
        intent.putExtra("IsNeedRecorder", false);
        intent.putExtra("MaxNumber", 1);
        activity.startActivityForResult(intent, 768);
    }
}
