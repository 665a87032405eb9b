/*
 * Applies the effect a user taps in the edit screen's effect list. Each row is a map of strings
 * holding a name, a Pro flag, a position flag and four hint texts. An allowed effect has its hints
 * copied into the activity and the shared static constants, then the four text fields are cleared
 * and the animation view is restyled with the effect. A Pro effect without a Pro purchase opens
 * the Pro screen instead.
 */
package app.intro.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.common.AppConstants;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.Pro_activity;

public class EffectSelectListener implements View.OnClickListener {
    public final EditActivity.EffectAdapter adapter;
    public final EditActivity.EffectAdapter.EffectViewHolder holder;

    public EffectSelectListener(EditActivity.EffectAdapter adapter, EditActivity.EffectAdapter.EffectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.outer.premiumChecker.isPro();
        // Every row's map must hold the ispro and is_position keys, since both values are compared
        // with equals below without a null check.
        String text = adapter.effectlist.get(holder.getPosition()).get("Effect_name");
        String is_pro = adapter.effectlist.get(holder.getPosition()).get("ispro");
        String isPosition = adapter.effectlist.get(holder.getPosition()).get("is_position");

        // The effect name and its four hints overwrite the fields and the static AppConstants fields
        // only when the effect is applied, not when the Pro check below blocks it.
        if (!is_pro.equals("true") || adapter.outer.premiumChecker.isPro()) {
            adapter.outer.hint1 = adapter.effectlist.get(holder.getPosition()).get("edittext1");
            adapter.outer.hint2 = adapter.effectlist.get(holder.getPosition()).get("edittext12");
            adapter.outer.hint3 = adapter.effectlist.get(holder.getPosition()).get("edittext13");
            adapter.outer.hint4 = adapter.effectlist.get(holder.getPosition()).get("edittext14");
            AppConstants.effectName = text;

            AppConstants.hint1 = adapter.outer.hint1;
            AppConstants.hint2 = adapter.outer.hint2;
            AppConstants.hint3 = adapter.outer.hint3;
            AppConstants.hint4 = adapter.outer.hint4;
        }

        Log.d("Effect_name_name", text + "");
        // The text-customize layout is toggled on every tap, even a blocked Pro one: "false" hides
        // it and any other value shows it.
        if (isPosition.equals("false")) {
            adapter.outer.textCustomizeLayout.setVisibility(View.GONE);
        } else {
            adapter.outer.textCustomizeLayout.setVisibility(View.VISIBLE);
        }

        if (is_pro.equals("true")) {

            // For example, with ispro "true" and no purchase, the hints stay unchanged, the layout
            // is toggled and only the Pro screen opens.
            if (!adapter.outer.premiumChecker.isPro()) {
                adapter.outer.startActivity(new Intent(adapter.outer.getApplicationContext(), Pro_activity.class));
            } else {
                // Clearing the four fields before applyTextStyle means the new effect starts
                // without text typed for the previous one.
                adapter.outer.et_edittext1.setText("");
                adapter.outer.et_edittext2.setText("");
                adapter.outer.et_edittext3.setText("");
                adapter.outer.et_edittext4.setText("");
                Log.d("edittext1", adapter.outer.hint1 + "");
                Log.d("edittext12", adapter.outer.hint2 + "");
                Log.d("edittext13", adapter.outer.hint3 + "");
                Log.d("edittext14", adapter.outer.hint4 + "");

                adapter.outer.applyTextStyle(adapter.outer.animationView, text, "Montserrat-Black.ttf");
            }

        } else {
            // A free effect takes the same clearing and restyling steps as an unlocked Pro effect.
            adapter.outer.et_edittext1.setText("");
            adapter.outer.et_edittext2.setText("");
            adapter.outer.et_edittext3.setText("");
            adapter.outer.et_edittext4.setText("");
            Log.d("edittext1", adapter.outer.hint1 + "");
            Log.d("edittext12", adapter.outer.hint2 + "");
            Log.d("edittext13", adapter.outer.hint3 + "");
            Log.d("edittext14", adapter.outer.hint4 + "");
            adapter.outer.applyTextStyle(adapter.outer.animationView, text, "Montserrat-Black.ttf");
        }
    }
}
