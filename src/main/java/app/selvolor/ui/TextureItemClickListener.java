/*
 * Turns a tap on a texture row into a background choice. For non-pro users a guarded
 * interstitialAd call comes first. The row's img_path is then loaded through Pick_background and
 * published in AppConstants with type "img", and the picker closes, opening EditActivity unless it
 * was started in edit mode.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.intro_typo.EditActivity;

import app.common.AppConstants;

import java.io.IOException;

/**
 * Handles a tap on a bundled background texture. The asset path, not a URI, is handed on.
 */
public class TextureItemClickListener implements View.OnClickListener {
    public final Pick_background.TextureAdapter adapter;
    public final Pick_background.TextureAdapter.TextureHolder holder;

    public TextureItemClickListener(Pick_background.TextureAdapter adapter, Pick_background.TextureAdapter.TextureHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Checked on every tap, so pro users skip both interstitialAd calls entirely.
            if (!adapter.owner.adManager.isPro()) {
                if (adapter.owner.interstitialAd.a()) {
                    adapter.owner.interstitialAd.a.c();
                }
            }
            StringBuilder imgBuilder = new StringBuilder("");
            // Looked up by the holder's current adapter position, so the entry matches the row as
            // it is bound now; a null img_path becomes the text "null".
            imgBuilder.append(adapter.backgrounds.get(holder.getAdapterPosition()).get("img_path"));
            String img_path = imgBuilder.toString();
            Uri image_uri = Uri.parse("android.resource://com.selvolor.studio.selvolor/assets/Backgrounds/" + img_path);
            // If this throws IOException, the catch skips everything below, so there is no handoff
            // and the activity stays open.
            adapter.owner.loadBitmapFromAssets(adapter.backgrounds.get(holder.getAdapterPosition()).get("img_path"));

            // Only exactly "true" selects edit mode, which finishes without starting EditActivity.
            if (!adapter.owner.isEditMode.equals("true")) {
                StringBuilder shareBuilder = new StringBuilder("");
                shareBuilder.append(img_path);
                // Written in both branches, so AppConstants holds this choice even when
                // EditActivity is not started here.
                AppConstants.backgroundSource = shareBuilder.toString();
                // The tag "img" marks an asset path, as opposed to "gif" and "img_path" used by
                // the other pickers.
                AppConstants.backgroundType = "img";
                // finish() only marks the activity to close, so its context can still launch
                // EditActivity just below.
                adapter.owner.finish();

                Intent intent = new Intent(adapter.owner.getApplicationContext(), EditActivity.class);
                StringBuilder intentBuilder = new StringBuilder("");
                intentBuilder.append(img_path);
                // The bare asset-relative path goes under key bg_img, paired with bg_type "img".
                intent.putExtra("bg_img", intentBuilder.toString());
                intent.putExtra("bg_type", "img");
                adapter.owner.startActivity(intent);
            } else {
                StringBuilder shareBuilder2 = new StringBuilder("");
                shareBuilder2.append(img_path);
                AppConstants.backgroundSource = shareBuilder2.toString();
                AppConstants.backgroundType = "img";
                adapter.owner.finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
