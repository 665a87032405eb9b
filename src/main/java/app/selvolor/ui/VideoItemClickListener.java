/*
 * Click handler for a video in the picker grid. After the non-pro interstitial check, it reads the
 * clicked item's small, medium and large URLs and sizes, plus picture_id, from the map built by
 * PixabayVideoCallback. It passes these values to showResolutionDialog.
 */
package app.selvolor.ui;

import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoItemClickListener implements View.OnClickListener {
    public final Video_pickActivity.VideoAdapter adapter;
    public final Video_pickActivity.VideoAdapter.VideoViewHolder holder;

    public VideoItemClickListener(Video_pickActivity.VideoAdapter adapter, Video_pickActivity.VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.activity.connectionChecker.isPro()) {
            if (adapter.activity.interstitialAd.a()) {
                adapter.activity.interstitialAd.a.c();
            }
        }

        // Every value is read from the map at the holder's current adapter position, using the
        // keys PixabayVideoCallback writes.
        String video_url_small = adapter.videos.get(holder.getAdapterPosition()).get("video_url_small");
        String video_url_large = adapter.videos.get(holder.getAdapterPosition()).get("video_url_large");
        String video_url_medium = adapter.videos.get(holder.getAdapterPosition()).get("video_url_medium");
        String size_large = adapter.videos.get(holder.getAdapterPosition()).get("size_large");
        String size_small = adapter.videos.get(holder.getAdapterPosition()).get("size_small");
        String size_medium = adapter.videos.get(holder.getAdapterPosition()).get("size_medium");
        String picture_id = adapter.videos.get(holder.getAdapterPosition()).get("picture_id");

        // The URLs are passed in the order small, large, medium, but the sizes go in the order
        // small, medium, large.
        adapter.activity.showResolutionDialog(video_url_small, video_url_large, video_url_medium, size_small, size_medium, size_large, picture_id);

        String timeStamp = new SimpleDateFormat("'typomate_'yyMMddHHmmss'.mp4'").format(new Date());
    }
}
