/*
 * Click handler for a category in the background picker. For non-pro users it first runs the
 * interstitial check. It then opens Video_pickActivity with the clicked category as the video_type
 * extra and the picker's edit flag as isedit.
 */
package app.selvolor.ui;

import android.content.Intent;
import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;
import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

public class VideoCategoryClickListener implements View.OnClickListener {
    public final Pick_background.CategoryAdapter adapter;
    public final Pick_background.CategoryAdapter.CategoryHolder holder;

    public VideoCategoryClickListener(Pick_background.CategoryAdapter adapter, Pick_background.CategoryAdapter.CategoryHolder holder) {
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

        // The category string is taken from the categories list at the holder's current adapter
        // position.
        String video_type = adapter.categories.get(holder.getAdapterPosition());
        Intent intent = new Intent(adapter.owner.getApplicationContext(), Video_pickActivity.class);
        intent.putExtra("video_type", "" + video_type);
        // The editor's flag is handed on, so the video picker returns to that editor.
        intent.putExtra("isedit", adapter.owner.isEditMode);
        adapter.owner.startActivity(intent);
    }
}
