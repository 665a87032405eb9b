/*
 * Handles the generate button on TextgetActivity. It first checks interstitialAd.a() and, when
 * that is true, calls c() on the ad's a field. It then shows a toast asking for input when the
 * text field is empty.
 */
package app.intro;

import android.view.View;
import android.widget.Toast;

import com.mitero.selvolor.TextgetActivity;

public class TextgetGenerateClickListener implements View.OnClickListener {

    public final TextgetActivity activity;

    public TextgetGenerateClickListener(TextgetActivity textgetActivity) {
        this.activity = textgetActivity;
    }

    @Override
    public void onClick(View v) {
        // This ad step runs before the input check, whether or not the field is empty.
        if (this.activity.interstitialAd.a()) {
            this.activity.interstitialAd.a.c();
        }
        if (this.activity.textInput.getText().toString().length() <= 0) {
            // Non-empty input triggers nothing further here.
            Toast.makeText(this.activity.getApplicationContext(), "Please give some input", Toast.LENGTH_SHORT).show();
        }
    }

}
