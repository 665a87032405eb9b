/*
 * Pages the background image grid: on each downward scroll it refreshes the owner's visible, total
 * and first-visible counts from the grid layout manager. When the load-more flag is set and the
 * last loaded item is on screen, it clears the flag, advances the page number and requests that
 * page for the current category. The flag is cleared before the fetch, so further scroll events
 * cannot request the same page again until the image callback sets the flag back.
 */
package app.selvolor.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.SelvolorEng.Pick_background;

public class BackgroundScrollListener extends RecyclerView.OnScrollListener {
    public final Pick_background owner;

    public BackgroundScrollListener(Pick_background owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and horizontal-only scrolls (dy <= 0) are ignored.
        if (dy > 0) {
            StringBuilder countBuilder = new StringBuilder("");
            countBuilder.append(owner.visibleItemCount);
            // These logs show the counts from the previous event, because the counts are refreshed
            // only after logging.
            Log.d("visibleItemCount", countBuilder.toString());
            Log.d("totalItemCount", "" + owner.totalItemCount);
            Log.d("pastVisiblesItems", "" + owner.pastVisibleItems);

            owner.visibleItemCount = owner.imageGridLayoutManager.getChildCount();
            owner.totalItemCount = owner.imageGridLayoutManager.getItemCount();
            owner.pastVisibleItems = owner.imageGridLayoutManager.findFirstVisibleItemPosition();
            // The load-more flag gates paging. PixabayImageCallback sets it true for each hit
            // it appends.
            if (Pick_background.getCanLoadMore(owner)) {
                StringBuilder activeBuilder = new StringBuilder("");
                activeBuilder.append(Pick_background.getCanLoadMore(owner));
                Log.v("loading", activeBuilder.toString());

                int visible = owner.visibleItemCount + owner.pastVisibleItems;
                // Example: 6 visible children starting at position 14 give 20, so with 20 items
                // loaded the next page is requested.
                if (visible >= owner.totalItemCount) {
                    Pick_background.setCanLoadMore(owner, false);
                    Log.v("iflastitem", "Last Item Wow !");

                    owner.pageNumber++;

                    owner.connectionChecker.showToast("Loading more..");
                    StringBuilder pageBuilder = new StringBuilder("");
                    pageBuilder.append(owner.pageNumber);
                    owner.fetchPixabayImages(pageBuilder.toString(), owner.currentCategory);
                }
            }
        }
    }
}
