/*
 * Context is ignored, and unlike AndroidX no canScrollHorizontally is offered.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's LinearLayoutManager: a list along j(orientation), vertical by default. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    public void j(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    /** Position of the first item intersecting the viewport, or -1. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
            if (visible(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }
}
