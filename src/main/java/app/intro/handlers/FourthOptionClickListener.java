package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class FourthOptionClickListener implements View.OnClickListener 
{

    public final EditActivity activity;

    public FourthOptionClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) 
    {
        // Same as the first option listener, but passes the hint4 and iv_et4 pair.
        activity.showColorDialog(activity.hint4, activity.iv_et4);
    }
}
