package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SecondOptionClickListener implements View.OnClickListener
{

    public final EditActivity activity;

    public SecondOptionClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as the first option listener, but passes the hint2 and iv_et2 pair.
        activity. showColorDialog(activity.hint2, activity.iv_et2);
    }
}
