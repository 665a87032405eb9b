/*
 * Only spanCount is kept.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX's GridLayoutManager: span columns, rows scrolled vertically. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        span = spanCount;
    }
}
