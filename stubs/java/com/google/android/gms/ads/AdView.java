package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.l.b.a.a.b_2;
import c.l.b.a.a.d_2;

/** Stand-in for AdMob's banner view: an empty frame that keeps its listener and never loads an ad. */
public class AdView extends FrameLayout {
    public b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: none ever loads. */
    public void a(d_2 request) {
    }

    public void setAdListener(b_2 listener) {
        // The listener is only stored and never called, whereas a real AdView reports each ad load
        // or failure to it.
        this.listener = listener;
    }
}
