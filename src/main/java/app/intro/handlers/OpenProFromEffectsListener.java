/*
 * Opens the Pro screen from the effects list, using its application context, when the attached
 * view is tapped.
 */
package app.intro.handlers;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.intro_typo.EffectsList;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class OpenProFromEffectsListener implements View.OnClickListener {
    public final EffectsList list;

    public OpenProFromEffectsListener(EffectsList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.startActivity(new Intent(list.getApplicationContext(), Pro_activity.class));
    }
}
