/*
 * Hands the section screen's chosen audio file to SelectSectionActivity.trimAudio, using the
 * application context and an empty destination string.
 */
package app.intro.handlers;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.mitero.selvolor.intro_typo.SelectSectionActivity;

public class TrimAudioClickListener implements View.OnClickListener {
    public final SelectSectionActivity activity;

    public TrimAudioClickListener(SelectSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getAudioUri must be non-null as well, or getPath throws NullPointerException before
        // trimming starts.
        Uri impPicURI = SelectSectionActivity.getAudioUri(activity);
        String thisFilePath = impPicURI.getPath();
        // Concatenating with an empty string logs a null file as the text "null" rather than
        // throwing.
        Log.d("filepath", "" + SelectSectionActivity.getAudioFile(activity));

        // getAudioFile must return a non-null file here, or getAbsolutePath throws. The file's
        // absolute path is passed to trimAudio as the source.
        String source = "" + SelectSectionActivity.getAudioFile(activity).getAbsolutePath();
        String dest = "";
        activity.trimAudio(activity.getApplicationContext(), source, dest);
    }
}
