package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ThirdOptionClickListener implements View.OnClickListener
{

    public final EditActivity activity;

    public ThirdOptionClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        // Same as the first option listener, but passes the hint3 and iv_et3 pair.
        activity.showColorDialog(activity.hint3, activity.iv_et3);
    }
}
