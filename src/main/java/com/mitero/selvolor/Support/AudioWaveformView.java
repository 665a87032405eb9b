/*
 * Draws an int array as a connected line across a SurfaceView, one point per pixel column, in the
 * accent color on a black background. The drawn field is static, so it becomes true for every
 * instance once any one of them completes a draw.
 */
package com.mitero.selvolor.Support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.mitero.selvolor.R;

public class AudioWaveformView extends SurfaceView {
    public final Paint paint = new Paint();
    public static boolean drawn = false;


    public AudioWaveformView(Context context) {
        this(context, null);
    }

    public AudioWaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getResources().getColor(R.color.colorAccent));
        paint.setStrokeWidth(0f);
        paint.setAntiAlias(true);
    }

    synchronized public void drawWaveform(int[] data) {
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null)
            return;
        canvas.drawColor(Color.BLACK);
        float maxPosition = getWidth();
        float maxVal = getHeight() / 4.0f;
        float yp = -1;
        float xp = -1;
        for (float i = 0; i < maxPosition; i++) {
            // Column i samples data[i / width * length] and maps the value to value / 100 * h/4 +
            // h/4. With height 400 and 200 samples on a 400-pixel width, column 10 reads index 5,
            // and a value of 50 lands at y 150. The data array must not be empty.
            float y = (data[(int) (i / maxPosition * data.length)] / 100.0f * maxVal) + maxVal;

            if (xp != -1)
            {
                canvas.drawLine(xp, yp, i, y, paint);
            }
            xp = i;
            yp = y;
        }

        drawn = true;

        getHolder().unlockCanvasAndPost(canvas);
    }
}
