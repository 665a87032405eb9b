/*
 * Reads the tapped effect row's settings map and opens EditActivity with those values as extras,
 * or opens the purchase screen, or shows an interstitial first. The row's pro flag and the
 * activity's billing.isPro() decide the branch. For a free row, interstitialAd.a() decides whether
 * the editor opens now or through AdCallback. Before branching, the tap changes the static
 * AppConstants.audioPath, and it may also change AppConstants.backgroundType, which later readers
 * will see.
 */
package app.intro.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.common.AppConstants;
import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.EffectsList;
import com.mitero.selvolor.intro_typo.Pro_activity;

/**
 * Opens the editor for the tapped effect row. Pro rows need billing.isPro() to be true. Free rows show
 * an interstitial first when one is ready and billing.isPro() is false. Each row value is passed under
 * its own map key; the row position goes out as "arrpos".
 */
public class EffectItemClickListener implements View.OnClickListener {

    /**
     * Supplies the row maps in items and the activity whose billing, interstitialAd and
     * startActivity calls are used.
     */
    public final EffectsList.EffectsAdapter adapter;
    /**
     * Only its position, c(), is read, and it is read again for each map lookup.
     */
    public final EffectsList.EffectsAdapter.EffectViewHolder holder;

    public EffectItemClickListener(EffectsList.EffectsAdapter adapter, EffectsList.EffectsAdapter.EffectViewHolder holder) {

        this.adapter=adapter;
        this.holder=holder;

    }

    @Override
    public void onClick(View v) {
        // Cleared on every tap before any branch runs, so a path set for an earlier effect is gone
        // whichever screen opens next.
        AppConstants.audioPath="";

            // Keys missing from the row map give null values, which pass on as null extras. bg_url
            // and ispro must be present, since equals is called on them below.
            String filePath = adapter.items.get(holder.c()).get("Effect_name");
            String editText = adapter.items.get(holder.c()).get("edittext1");
            String editText2 = adapter.items.get(holder.c()).get("edittext12");
            String editText3 = adapter.items.get(holder.c()).get("edittext13");
            String editText4 = adapter.items.get(holder.c()).get("edittext14");
            String mIs_isPro = adapter.items.get(holder.c()).get("ispro");
            String mIs_isPosition = adapter.items.get(holder.c()).get("is_position");
            String bgImgurl = adapter.items.get(holder.c()).get("bg_url");
            String color1 = adapter.items.get(holder.c()).get("color1");
            String color2 = adapter.items.get(holder.c()).get("color2");
            String color3 = adapter.items.get(holder.c()).get("color_shape");
            String scale = adapter.items.get(holder.c()).get("Scale");
            String xPosition = adapter.items.get(holder.c()).get("X_position");
            String yPosition = adapter.items.get(holder.c()).get("Y_position");
            String opacity = adapter.items.get(holder.c()).get("Opacity");
            String changeText1 = adapter.items.get(holder.c()).get("Changetext1");
            String changeText2 = adapter.items.get(holder.c()).get("Changetext2");
            String changeText3 = adapter.items.get(holder.c()).get("Changetext3");
            String changeText4 = adapter.items.get(holder.c()).get("Changetext4");
            // The position is sent as text, so EditActivity receives arrpos as, for example, "3"
            // for the fourth row.
            String arrPos = "" + holder.c();
            // The tag is only ever set here, never cleared. A row with an empty "bg_url" keeps
            // whatever backgroundType an earlier tap left.
            if (!bgImgurl.equals("")) {
                AppConstants.backgroundType = "img_path";
            }

            Log.d("Effect_name_name", "" + filePath);


            // Only the exact text "true" marks a pro row; "TRUE", "1" or an empty value all take
            // the free branch.
            if (mIs_isPro.equals("true")) {
                // Without billing.isPro() a pro row opens the purchase screen instead, with no extras.
                if (adapter.activity.billing.isPro()) {
                    // This branch, the free branch for billing.isPro() users and the no-ad branch
                    // all put the same nineteen keys. A new row value must be added to all three
                    // lists and to AdCallback's arguments.
                    Intent intent = new Intent(adapter.activity.getApplicationContext(), EditActivity.class);


                    intent.putExtra("Effect_name", filePath);
                    intent.putExtra("edittext1", editText);
                    intent.putExtra("edittext12", editText2);
                    intent.putExtra("edittext13", editText3);
                    intent.putExtra("edittext14", editText4);
                    intent.putExtra("is_position", mIs_isPosition);
                    intent.putExtra("bg_url", bgImgurl);
                    intent.putExtra("arrpos", arrPos);
                    intent.putExtra("color1", color1);
                    intent.putExtra("color2", color2);
                    intent.putExtra("color_shape", color3);
                    intent.putExtra("Scale", scale);
                    intent.putExtra("X_position", xPosition);
                    intent.putExtra("Y_position", yPosition);
                    intent.putExtra("Opacity", opacity);
                    intent.putExtra("Changetext1", changeText1);
                    intent.putExtra("Changetext2", changeText2);
                    intent.putExtra("Changetext3", changeText3);
                    intent.putExtra("Changetext4", changeText4);
                    adapter.activity.startActivity(intent);
                } else {
                    adapter.activity.startActivity(new Intent(adapter.activity.getApplicationContext(), Pro_activity.class));
                }
            } else {

                // When billing.isPro() is true, a free row opens at once and no ad is shown.
                if (adapter.activity.billing.isPro()) {
                    Intent intent = new Intent(adapter.activity.getApplicationContext(), EditActivity.class);

                    intent.putExtra("Effect_name", filePath);
                    intent.putExtra("edittext1", editText);
                    intent.putExtra("edittext12", editText2);
                    intent.putExtra("edittext13", editText3);
                    intent.putExtra("edittext14", editText4);
                    intent.putExtra("is_position", mIs_isPosition);
                    intent.putExtra("bg_url", bgImgurl);
                    intent.putExtra("arrpos", arrPos);
                    intent.putExtra("color1", color1);
                    intent.putExtra("color2", color2);
                    intent.putExtra("color_shape", color3);
                    intent.putExtra("Scale", scale);
                    intent.putExtra("X_position", xPosition);
                    intent.putExtra("Y_position", yPosition);
                    intent.putExtra("Opacity", opacity);
                    intent.putExtra("Changetext1", changeText1);
                    intent.putExtra("Changetext2", changeText2);
                    intent.putExtra("Changetext3", changeText3);
                    intent.putExtra("Changetext4", changeText4);
                    adapter.activity.startActivity(intent);
                } else {

                    // When interstitialAd.a() is true, interstitialAd.a.c() is called first. An
                    // AdCallback is then registered that holds this listener and every row value,
                    // in the same order as the extras.
                    if (adapter.activity.interstitialAd.a()) {
                        adapter.activity.interstitialAd.a.c();

                        // the editor is opened once the ad is closed
                        adapter.activity.interstitialAd.a(new AdCallback(this, filePath, editText, editText2, editText3, editText4, mIs_isPosition, bgImgurl, arrPos, color1, color2, color3, scale, xPosition, yPosition, opacity, changeText1, changeText2, changeText3, changeText4));
                    } else {
                        // EffectsList.requestInterstitialAdFor is called for the activity, and
                        // then the editor opens at once without waiting on that call.
                        EffectsList.requestInterstitialAdFor(adapter.activity);
                        Intent intent = new Intent(adapter.activity.getApplicationContext(), EditActivity.class);

                        intent.putExtra("Effect_name", filePath);
                        intent.putExtra("edittext1", editText);
                        intent.putExtra("edittext12", editText2);
                        intent.putExtra("edittext13", editText3);
                        intent.putExtra("edittext14", editText4);
                        intent.putExtra("is_position", mIs_isPosition);
                        intent.putExtra("bg_url", bgImgurl);
                        intent.putExtra("arrpos", arrPos);
                        intent.putExtra("color1", color1);
                        intent.putExtra("color2", color2);
                        intent.putExtra("color_shape", color3);
                        intent.putExtra("Scale", scale);
                        intent.putExtra("X_position", xPosition);
                        intent.putExtra("Y_position", yPosition);
                        intent.putExtra("Opacity", opacity);
                        intent.putExtra("Changetext1", changeText1);
                        intent.putExtra("Changetext2", changeText2);
                        intent.putExtra("Changetext3", changeText3);
                        intent.putExtra("Changetext4", changeText4);
                        adapter.activity.startActivity(intent);
                    }
                }
            }


        }

}
