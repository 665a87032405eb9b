/*
 * Dismisses the edit screen's music dialog on tap; the dialog must already exist on the activity
 * when this runs.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class DismissDialogListener implements View.OnClickListener {
    public final EditActivity activity;

    public DismissDialogListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.musicDialog.dismiss();
    }
}
