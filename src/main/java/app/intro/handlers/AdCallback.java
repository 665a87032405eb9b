/*
 * Holds a prepared row of editor values until a() runs, then opens EditActivity from the owning
 * adapter's activity with every value attached as a string extra.
 */
package app.intro.handlers;

import android.content.Intent;

import com.mitero.selvolor.intro_typo.EditActivity;

/**
 * Interstitial listener for a free effect: when the ad closes, the editor opens with the values
 * EffectItemClickListener would have put on its intent, given in the order of KEYS.
 */
public class AdCallback extends c.l.b.a.a.b_2 {
    /**
     * 19 keys; index i here pairs with values[i], so callers must pass values in exactly this
     * order.
     */
    public static final String[] KEYS = {"Effect_name", "edittext1", "edittext12", "edittext13",
            "edittext14", "is_position", "bg_url", "arrpos", "color1", "color2", "color_shape",
            "Scale", "X_position", "Y_position", "Opacity", "Changetext1", "Changetext2",
            "Changetext3", "Changetext4"};
    public final EffectItemClickListener owner;
    public final String[] values;

    public AdCallback(EffectItemClickListener owner, String... values) {
        this.owner = owner;
        this.values = values;
    }

    @Override
    public void a() {
        Intent intent = new Intent(owner.adapter.activity.getApplicationContext(), EditActivity.class);
        // The loop runs over KEYS, not values, so fewer than 19 values throws
        // ArrayIndexOutOfBoundsException and any beyond 19 are ignored.
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        owner.adapter.activity.startActivity(intent);
    }
}
