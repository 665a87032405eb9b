/*
 * Click handler for a web image in the background picker. After the non-pro interstitial check, it
 * takes the clicked item's webformatURL, stores it in AppConstants as the background with type
 * "img_path" and finishes the picker. When the picker is not in edit mode, it also starts
 * EditActivity with the same path and type as extras.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.intro_typo.EditActivity;

import app.common.AppConstants;

public class WebImageClickListener implements View.OnClickListener {
    public final Pick_background.ImageAdapter adapter;
    public final Pick_background.ImageAdapter.ImageHolder holder;

    public WebImageClickListener(Pick_background.ImageAdapter adapter, Pick_background.ImageAdapter.ImageHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.owner.adManager.isPro()) {
            if (adapter.owner.interstitialAd.a()) {
                adapter.owner.interstitialAd.a.c();
            }
        }

        StringBuilder pathBuilder = new StringBuilder("");
        // webformatURL is used here, though PixabayImageCallback also stores largeImageURL and
        // previewURL for each image.
        pathBuilder.append(adapter.images.get(holder.getAdapterPosition()).get("webformatURL"));
        String img_path = pathBuilder.toString();

        // Only the exact string "true" counts as edit mode; any other value, including an empty
        // string, launches a new EditActivity.
        if (!adapter.owner.isEditMode.equals("true")) {
            StringBuilder shareBuilder = new StringBuilder("");
            shareBuilder.append(img_path);
            AppConstants.backgroundSource = shareBuilder.toString();
            AppConstants.backgroundType = "img_path";
            adapter.owner.finish();

            Intent intent = new Intent(adapter.owner.getApplicationContext(), EditActivity.class);
            intent.putExtra("bg_img", "" + img_path);
            intent.putExtra("bg_type", "img_path");
            adapter.owner.startActivity(intent);
        } else {
            StringBuilder shareBuilder2 = new StringBuilder("");
            shareBuilder2.append(img_path);
            AppConstants.backgroundSource = shareBuilder2.toString();
            AppConstants.backgroundType = "img_path";
            adapter.owner.finish();
        }
    }
}
