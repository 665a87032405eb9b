package io.supercharge.shimmerlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for ShimmerLayout: a FrameLayout whose c() sweeps a light band across its children. */
public class ShimmerLayout extends FrameLayout {
    public final Paint paint = new Paint();
    public ValueAnimator animator;
    public float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        // Shimmer attributes in attrs (colour, duration and the like) go unread here, unlike
        // ShimmerLayout, which reads them. The band is always white and sweeps every 1500 ms.
        super(context, attrs);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /** Starts the shimmer. */
    public void c() {
        if (animator != null) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (animator == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(null, null);
        super.dispatchDraw(canvas);
        float band = getWidth() / 3f;
        float left = -band + progress * (getWidth() + band);
        paint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        /** SRC_ATOP keeps the band on the children's pixels only. */
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(layer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) animator.cancel();
        animator = null;
    }
}
