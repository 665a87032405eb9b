package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Material's Snackbar: a text bar at the bottom of the nearest FrameLayout, removed after 2.75 s. */
public class Snackbar {
    public final FrameLayout parent;
    public final TextView view;

    public Snackbar(FrameLayout parent, CharSequence text) {
        this.parent = parent;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(24, 24, 24, 24);
    }

    /**
     * The duration is ignored and every bar stays 2.75 s, while Material honours short, long and
     * indefinite durations and looks for a coordinator or content layout.
     */
    public static Snackbar a(View anchor, CharSequence text, int duration) {
        View v = anchor;
        while (!(v instanceof FrameLayout) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return new Snackbar((FrameLayout) v, text);
    }

    public void f() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(() -> parent.removeView(view), 2750);
    }
}
