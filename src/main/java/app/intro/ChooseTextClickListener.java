/*
 * Click handler on the choose screen that starts TextgetActivity, building the Intent from the
 * application context of the ChooseActivity passed to the constructor.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.ChooseActivity;
import com.mitero.selvolor.TextgetActivity;

public class ChooseTextClickListener implements View.OnClickListener {

    public final ChooseActivity activity;

    public ChooseTextClickListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), TextgetActivity.class);
        this.activity.startActivity(intent);
    }

}
