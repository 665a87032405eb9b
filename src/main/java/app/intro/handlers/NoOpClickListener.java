/*
 * Click listener that does nothing on tap; the activity passed to its constructor is not kept.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(EditActivity editActivity) {

    }

    @Override
    public void onClick(View v) {

    }
}
