/*
 * Closes the effects list activity passed in when the attached view is tapped, without any other
 * cleanup.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EffectsList;

public class CloseEffectsListener implements View.OnClickListener {
    public final EffectsList list;

    public CloseEffectsListener(EffectsList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.finish();
    }
}
