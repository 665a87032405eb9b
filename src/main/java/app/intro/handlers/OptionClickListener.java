package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class OptionClickListener implements View.OnClickListener
{

    public final EditActivity activity;

    public OptionClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // Opens the colour dialog for hint1 and iv_et1. The other option listeners differ only
        // in this pair.
        activity.showColorDialog(activity.hint1, activity.iv_et1);
    }
}
