/*
 * Unlike AndroidX's RecyclerView, which binds only the items on screen and reuses their holders,
 * this class creates and binds one holder per item and keeps all of them as children. setAdapter
 * and notifyDataSetChanged rebuild the whole set, so a child's index always equals its adapter
 * position and no view is reused.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView: one holder per item, created and bound through the adapter,
 * laid out as a list or a grid by the layout manager, scrolled with scroll listeners fired.
 */
public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager;
    public final List<ViewHolder> holders = new ArrayList<>();
    public final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** Start of each item along the scroll axis and across it, and the content length along it. */
    public int[] mainStart = new int[0], crossStart = new int[0];
    public int contentLength;
    public int pendingPosition = -1;
    public float lastX, lastY;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            recycleAll();
            adapter.recyclerView = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            rebuild();
        }
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The hint is ignored.
     */
    public void setHasFixedSize(boolean fixed) {}

    public void a(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void recycleAll() {
        for (ViewHolder holder : holders) {
            adapter.onViewRecycled(holder);
        }
        holders.clear();
        removeAllViews();
    }

    /** Drops every row and creates and binds a fresh holder for each item. */
    public void rebuild() {
        // Old holders are passed to onViewRecycled before every item is created and bound afresh.
        recycleAll();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
        requestLayout();
    }

    public boolean horizontal() {
        return layoutManager != null && layoutManager.orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams lp) {
        return lp instanceof MarginLayoutParams;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        boolean hz = horizontal();
        int span = layoutManager == null ? 1 : layoutManager.span;
        int crossSpec = hz ? heightSpec : widthSpec;
        int crossPadding = hz ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int cell = crossKnown ? Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / span : 0;
        int cellSpec = crossKnown ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int n = getChildCount();
        mainStart = new int[n];
        crossStart = new int[n];
        int main = hz ? getPaddingLeft() : getPaddingTop(), line = 0, widest = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int mx = lp.leftMargin + lp.rightMargin, my = lp.topMargin + lp.bottomMargin;
            child.measure(getChildMeasureSpec(hz ? free : cellSpec, mx, lp.width), getChildMeasureSpec(hz ? cellSpec : free, my, lp.height));
            int w = child.getMeasuredWidth() + mx, h = child.getMeasuredHeight() + my;
            if (i % span == 0) {
                main += line;
                line = 0;
            }
            line = Math.max(line, hz ? w : h);
            widest = Math.max(widest, hz ? h : w);
            mainStart[i] = main;
        }
        contentLength = main + line + (hz ? getPaddingRight() : getPaddingBottom());
        if (!crossKnown) {
            cell = widest;
        }
        for (int i = 0; i < n; i++) {
            crossStart[i] = (hz ? getPaddingTop() : getPaddingLeft()) + (i % span) * cell;
        }
        int crossLength = cell * span + crossPadding;
        setMeasuredDimension(resolveSize(hz ? contentLength : crossLength, widthSpec), resolveSize(hz ? crossLength : contentLength, heightSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean hz = horizontal();
        for (int i = 0; i < getChildCount() && i < mainStart.length; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = (hz ? mainStart[i] : crossStart[i]) + lp.leftMargin;
            int top = (hz ? crossStart[i] : mainStart[i]) + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (pendingPosition >= 0 && pendingPosition < getChildCount()) {
            View target = getChildAt(pendingPosition);
            pendingPosition = -1;
            scrollTo(target.getLeft(), target.getTop());
        } else {
            scrollTo(getScrollX(), getScrollY());
        }
    }

    /** Clamps the offset to the content along the scroll axis and tells the scroll listeners. */
    @Override
    public void scrollTo(int x, int y) {
        // AndroidX's RecyclerView does not support scrollTo and only logs a warning; here it moves
        // the content, clamped to between 0 and contentLength minus the viewport. For example,
        // scrollBy(0, 100000) on 2000 px of content in an 800 px view stops at 1200. Listeners are
        // told only of non-zero moves.
        boolean hz = horizontal();
        int max = Math.max(0, contentLength - (hz ? getWidth() : getHeight()));
        int nx = hz ? Math.max(0, Math.min(x, max)) : 0, ny = hz ? 0 : Math.max(0, Math.min(y, max));
        int dx = nx - getScrollX(), dy = ny - getScrollY();
        if (dx == 0 && dy == 0) {
            return;
        }
        super.scrollTo(nx, ny);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(horizontal() ? event.getX() - lastX : event.getY() - lastY) > 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Drags move the content directly; unlike AndroidX, lifting the finger starts no
            // fling.
            scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public abstract static class Adapter {
        public RecyclerView recyclerView;
        public final Notifier a = new Notifier();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(ViewHolder holder, int position);
        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(ViewHolder holder) {}

        public void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public class Notifier {
            public void a() {
                notifyDataSetChanged();
            }
        }
    }

    /** The adapter under its short names, mapped onto Adapter. */
    public abstract static class a_2 extends Adapter {
        public abstract int a();
        public abstract x b(ViewGroup parent, int viewType);
        public abstract void b(x holder, int position);

        public int b(int position) {
            return 0;
        }

        public void d(x holder) {}

        public void b() {
            notifyDataSetChanged();
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return b(parent, viewType);
        }

        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            b((x) holder, position);
        }

        @Override
        public final int getItemCount() {
            return a();
        }

        @Override
        public final int getItemViewType(int position) {
            return b(position);
        }

        @Override
        public final void onViewRecycled(ViewHolder holder) {
            d((x) holder);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;
        /** Item id; items have none. */
        public long g = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int c() {
            return position;
        }

        public int getAdapterPosition() {
            return position;
        }

        public int getPosition() {
            return position;
        }
    }

    /** The view holder under its short name. */
    public abstract static class x extends ViewHolder {
        public x(View itemView) {
            super(itemView);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        public int orientation = LinearLayoutManager.VERTICAL;
        public int span = 1;

        /** Number of item views intersecting the viewport. */
        public int getChildCount() {
            int count = 0;
            for (int i = 0; recyclerView != null && i < recyclerView.getChildCount(); i++) {
                count += visible(i) ? 1 : 0;
            }
            return count;
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public boolean visible(int i) {
            View child = recyclerView.getChildAt(i);
            boolean hz = recyclerView.horizontal();
            int from = hz ? recyclerView.getScrollX() : recyclerView.getScrollY();
            int to = from + (hz ? recyclerView.getWidth() : recyclerView.getHeight());
            return (hz ? child.getRight() : child.getBottom()) > from && (hz ? child.getLeft() : child.getTop()) < to;
        }

        /** Scrolls so the item at the position starts the viewport, at the next layout if it has none yet. */
        public void h(int position) {
            if (position >= 0 && position < recyclerView.getChildCount() && recyclerView.getChildAt(position).isLaidOut()) {
                View target = recyclerView.getChildAt(position);
                recyclerView.scrollTo(target.getLeft(), target.getTop());
            } else {
                recyclerView.pendingPosition = position;
                recyclerView.requestLayout();
            }
        }

        public boolean canScrollVertically() {
            return false;
        }
    }
}
