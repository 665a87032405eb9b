/*
 * Click handler that starts an export at 1080 for pro users and otherwise opens Pro_activity
 * without exporting.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class LargeSizeProClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public LargeSizeProClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.premiumChecker.isPro()) {
            // The small and medium listeners pass 540 and 720 to the same method.
            activity.exportVideo(1080);
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), Pro_activity.class));
        }

    }
}
