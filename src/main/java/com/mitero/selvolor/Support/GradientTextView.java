package com.mitero.selvolor.Support;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import b.b.g.I;
import b.i.b.a_2;

import com.mitero.selvolor.R;

/***
 *
 * Gradient text effect for text
 */
public class GradientTextView extends I {

    public GradientTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context,attrs,android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient spans the view's current width and height, so it is rebuilt only when
        // layout changed the bounds. REPEAT tiles it past that span.
        if (changed) {
            TextPaint paint = getPaint();
            LinearGradient shader = new LinearGradient(0, 0, getWidth(), getHeight(),
                    a_2.a(getContext(), R.color.colorPrimaryDark),
                    a_2.a(getContext(), R.color.colorPrimary),
                    Shader.TileMode.REPEAT);
            paint.setShader(shader);
        }
    }

}
