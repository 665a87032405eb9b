package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import c.g.a.a.a_2;

/** Stand-in for CrystalRangeSeekbar: two thumbs over c(min)..b(max); dragging reports (Long, Long). */
public class CrystalRangeSeekbar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float min, max = 100, selMin, selMax = 100;
    public int active = -1;
    public a_2 listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // Layout attributes only reach View here, while the library reads values such as minimum,
        // maximum, colours and thumb images from them.
        super(context, attrs);
    }

    /** Sets the lowest value; the low thumb goes there. */
    public void c(float value) {
        min = value;
        selMin = value;
        if (selMax < min) selMax = min;
        invalidate();
    }

    /** Sets the highest value; the high thumb goes there. */
    public void b(float value) {
        max = value;
        selMax = value;
        if (selMin > max) selMin = max;
        invalidate();
    }

    /** Like the library, tells a new listener the current selection at once. */
    public void setOnRangeSeekbarChangeListener(a_2 listener) {
        this.listener = listener;
        report();
    }

    public float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    public float xOf(float value) {
        float span = max > min ? (value - min) / (max - min) : 0;
        return radius() + span * (getWidth() - 2 * radius());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize((int) (radius() * 3), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = radius();
        paint.setStrokeWidth(r / 2);
        paint.setColor(0xFFC0C0C0);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(0xFFFF4081);
        canvas.drawLine(xOf(selMin), cy, xOf(selMax), cy, paint);
        canvas.drawCircle(xOf(selMin), cy, r, paint);
        canvas.drawCircle(xOf(selMax), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * radius()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                /** 2: the thumbs overlap; the first move's direction picks one. */
                active = selMin == selMax ? 2 : Math.abs(x - xOf(selMin)) <= Math.abs(x - xOf(selMax)) ? 0 : 1;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                move(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(x);
                active = -1;
                return true;
        }
        return false;
    }

    public void move(float x) {
        if (active < 0) return;
        float span = (x - radius()) / (getWidth() - 2 * radius());
        float value = min + Math.max(0, Math.min(1, span)) * (max - min);
        if (active == 2) {
            if (value == selMin) return;
            active = value < selMin ? 0 : 1;
        }
        if (active == 0) selMin = Math.min(value, selMax);
        else selMax = Math.max(value, selMin);
        invalidate();
        report();
    }

    public void report() {
        if (listener != null)
            listener.a(Long.valueOf(Math.round((double) selMin)), Long.valueOf(Math.round((double) selMax)));
    }
}
