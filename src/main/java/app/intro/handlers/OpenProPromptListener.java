/*
 * Opens the Pro screen from the edit activity when its prompt view is tapped, using the
 * application context.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class OpenProPromptListener implements View.OnClickListener {

    public final EditActivity activity;

    public OpenProPromptListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), Pro_activity.class));
    }
}
