/*
 * Binds the snowfall switch to the visibility of sf_snowfall. The new checked state is the only
 * input, so repeated callbacks with the same state change nothing.
 */
package app.intro.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.mitero.selvolor.intro_typo.EditActivity;

public class SnowfallToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Its sf_snowfall must be set before the switch first fires.
     */
    public final EditActivity activity;

    public SnowfallToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows sf_snowfall. Unchecked uses GONE, so the view also gives up its layout
        // space.
        if (isChecked) {
            activity.sf_snowfall.setVisibility(View.VISIBLE);

        } else {
            activity.sf_snowfall.setVisibility(View.GONE);

        }
    }
}
