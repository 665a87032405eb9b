package com.plumillonforge.android.chipview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import c.o.a.a.a_2;
import c.o.a.a.e_2;

/** Stand-in for ChipView: one rounded TextView per chip, laid out in rows that wrap; a tap calls the listener. */
public class ChipView extends ViewGroup {
    public e_2 listener;

    public ChipView(Context context) {
        this(context, null);
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public void setChipList(List<a_2> chips) {
        removeAllViews();
        for (a_2 chip : chips) {
            TextView view = new TextView(getContext());
            view.setText(chip.a());
            view.setTextColor(0xFFFFFFFF);
            view.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFF555555);
            background.setCornerRadius(dp(16));
            view.setBackground(background);
            view.setOnClickListener(v -> {
                if (listener != null) listener.a(chip);
            });
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnChipClickListener(e_2 listener) {
        this.listener = listener;
    }

    /** Places the chips left to right, wrapping at maxWidth; returns the height used. */
    public int flow(int maxWidth, boolean place) {
        int gap = dp(6), x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (place) child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        return y + rowHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int pads = getPaddingLeft() + getPaddingRight();
        int maxWidth = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec) - pads;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++)
            widest += getChildAt(i).getVisibility() == GONE ? 0 : getChildAt(i).getMeasuredWidth() + dp(6);
        int height = flow(maxWidth, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.min(widest, maxWidth) + pads, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }
}
