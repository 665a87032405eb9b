/*
 * Opens the Pro screen from the edit activity's application context when the attached view is
 * tapped.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class OpenProEditorListener implements View.OnClickListener {
    public final EditActivity activity;

    public OpenProEditorListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Pro_activity.class));
    }
}
