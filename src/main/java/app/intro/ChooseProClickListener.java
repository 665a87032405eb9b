/*
 * Click handler on the choose screen that opens Pro_activity, building the Intent from the
 * application context of the ChooseActivity given at construction.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.ChooseActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class ChooseProClickListener implements View.OnClickListener {

    public final ChooseActivity activity;

    public ChooseProClickListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity.getApplicationContext(), Pro_activity.class);
        this.activity.startActivity(i);
    }

}
