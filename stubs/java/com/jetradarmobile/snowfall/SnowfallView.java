package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** Stand-in for SnowfallView: white flakes falling down the view while it is shown. */
public class SnowfallView extends View {
    public static final int COUNT = 60;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Random random = new Random();
    public float[] x, y, r, speed;

    public SnowfallView(Context context) {
        this(context, null);
    }

    /**
     * Attributes only reach View: the flake count is always 60 and the colour fixed, while the
     * library reads count, size, speed and image from attributes.
     */
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xDDFFFFFF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float dp = getResources().getDisplayMetrics().density;
        x = new float[COUNT];
        y = new float[COUNT];
        r = new float[COUNT];
        speed = new float[COUNT];
        for (int i = 0; i < COUNT; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
            r[i] = (2 + random.nextFloat() * 4) * dp;
            speed[i] = (1 + random.nextFloat() * 3) * dp;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (x == null) return;
        for (int i = 0; i < COUNT; i++) {
            canvas.drawCircle(x[i], y[i], r[i], paint);
            y[i] += speed[i];
            if (y[i] - r[i] > getHeight()) {
                y[i] = -r[i];
                x[i] = random.nextFloat() * getWidth();
            }
        }
        /** Next frame only while visible; becoming visible again redraws and restarts it. */
        if (isShown()) postInvalidateOnAnimation();
    }
}
