package app.intro;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.ChooseActivity;
import com.mitero.selvolor.intro_typo.EffectsList;

public class ChooseEffectsClickListener implements View.OnClickListener {

    public final ChooseActivity activity;

    public ChooseEffectsClickListener(ChooseActivity chooseActivity) {
        this.activity = chooseActivity;
    }

    @Override
    public void onClick(View v) {
        // Started from the activity rather than the application context, so the new screen joins
        // the current task without extra flags.
        Intent i = new Intent(this.activity.getApplicationContext(), EffectsList.class);
        // The list shows the first category of Categories.json, named as the home grid names it.
        i.putExtra("Name", "Cinematic");
        i.putExtra("Categoryname", "Cinematic");
        this.activity.startActivity(i);
    }

}
