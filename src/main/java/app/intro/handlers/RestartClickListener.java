/*
 * Restarts the app flow from the splash screen. finishAffinity closes this activity and the
 * activities below it in the same task, and then the same activity starts Splash_screen.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.Splash_screen;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class RestartClickListener implements View.OnClickListener
{

    public final Pro_activity activity;

    public RestartClickListener(Pro_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
        activity.startActivity(new Intent(activity.getApplicationContext(), Splash_screen.class));
    }
}
