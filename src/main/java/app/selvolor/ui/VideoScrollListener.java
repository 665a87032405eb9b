/*
 * Pages the video grid: on each downward scroll it refreshes the activity's visible, total and
 * first-visible counts from the grid layout manager. When the load-more flag is set and the last
 * loaded item is on screen, it clears the flag, advances the page number and loads that page for
 * the current video type. Clearing the flag before loadVideos stops later scroll events from
 * requesting the same page before results arrive.
 */
package app.selvolor.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final Video_pickActivity activity;

    public VideoScrollListener(Video_pickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and horizontal-only scrolls (dy <= 0) are ignored.
        if (dy > 0) {
            StringBuilder visibleBuilder = new StringBuilder("");
            visibleBuilder.append(activity.visibleItemCount);
            // These logs show the previous event's counts, since the counts are refreshed only
            // after logging.
            Log.d("visibleItemCount", visibleBuilder.toString());
            Log.d("totalItemCount", "" + activity.totalItemCount);
            Log.d("pastVisiblesItems", "" + activity.pastVisibleItems);

            activity.visibleItemCount = activity.gridLayoutManager.getChildCount();
            activity.totalItemCount = activity.gridLayoutManager.getItemCount();
            activity.pastVisibleItems = activity.gridLayoutManager.findFirstVisibleItemPosition();

            // PixabayVideoCallback sets the load-more flag for each video it appends.
            if (Video_pickActivity.getCanLoadMore(activity)) {
                StringBuilder activeBuilder = new StringBuilder("");
                activeBuilder.append(Video_pickActivity.getCanLoadMore(activity));
                Log.v("loading", activeBuilder.toString());

                int sum = activity.visibleItemCount + activity.pastVisibleItems;
                // Example: 8 visible children starting at position 12 give 20, so with 20 videos
                // loaded page 2 becomes page 3. If that page adds nothing or fails, the callback
                // does not set the flag back.
                if (sum >= activity.totalItemCount) {
                    Video_pickActivity.setCanLoadMore(activity, false);
                    Log.v("iflastitem", "Last Item Wow !");

                    activity.pageNumber++;

                    activity.messageHelper.showToast("Loading more..");
                    StringBuilder pageBuilder = new StringBuilder("");
                    pageBuilder.append(activity.pageNumber);
                    activity.loadVideos(pageBuilder.toString(), activity.videoType);
                }
            }
        }
    }
}
