/*
 * Click handler for a GIF in the background picker. It records the clicked position, builds an
 * android.resource URI from the GIF's raw resource name, stores that URI with type "gif" in the
 * shared AppConstants fields and finishes the picker. When the picker is not in edit mode, it also
 * starts EditActivity with the same URI and type as extras.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.intro_typo.EditActivity;

import app.common.AppConstants;

public class GifItemClickListener implements View.OnClickListener {
    public final Pick_background.GifAdapter adapter;
    public final Pick_background.GifAdapter.GifHolder holder;

    public GifItemClickListener(Pick_background.GifAdapter adapter, Pick_background.GifAdapter.GifHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // For non-pro users, a.c() runs only when interstitialAd.a() returns true; pro users skip
        // both calls.
        if (!adapter.owner.adManager.isPro() && adapter.owner.interstitialAd.a()) {
            adapter.owner.interstitialAd.a.c();
        }
        adapter.owner.selectedIndex = holder.getAdapterPosition();

        String is_pro = adapter.gifs.get(holder.getAdapterPosition()).get("ispro");
        // The map's gifname value is appended to the raw resource path, so name bg1 makes the URI
        // end in /raw/bg1.
        Uri gifUri = Uri.parse("android.resource://com.mitero.selvolor/raw/" + adapter.gifs.get(holder.getAdapterPosition()).get("gifname"));

        // isEditMode is a string, and only the exact value "true" skips launching the editor.
        if (!adapter.owner.isEditMode.equals("true")) {
            AppConstants.backgroundSource = "" + gifUri;
            AppConstants.backgroundType = "gif";
            adapter.owner.finish();
            Intent intent = new Intent(adapter.owner.getApplicationContext(), EditActivity.class);
            intent.putExtra("bg_img", "" + gifUri);
            intent.putExtra("bg_type", "gif");
            adapter.owner.startActivity(intent);
        }
        AppConstants.backgroundSource = "" + gifUri;
        AppConstants.backgroundType = "gif";
        adapter.owner.finish();
        Log.d("video_urii", "" + gifUri);
    }
}
