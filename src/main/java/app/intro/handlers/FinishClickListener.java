/*
 * Closes the purchase activity it was given when the bound view is clicked; nothing else is
 * released here.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.Pro_activity;

public class FinishClickListener implements View.OnClickListener {
    public final Pro_activity activity;

    public FinishClickListener(Pro_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
