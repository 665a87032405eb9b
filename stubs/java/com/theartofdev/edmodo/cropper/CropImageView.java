package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the cropper's CropImageView: shows an image with a crop rectangle (whole image at first) the user drags. */
public class CropImageView extends View {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /**
     * The crop is always a rectangle here, while the library can crop to an oval.
     */
    public enum CropShape { RECTANGLE, OVAL }

    /** The crop result: b the cropped image's uri, c the error. */
    public static class a_2 {
        public Uri b;
        public Exception c;

        public a_2(Uri b, Exception c) {
            this.b = b;
            this.c = c;
        }
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap bitmap;
    /** The crop rectangle in bitmap pixels. */
    public final RectF crop = new RectF();
    public boolean guidelines;
    public float scale = 1, left, top, lastX, lastY;
    /** What a drag moves: 0-3 a corner (left-top, right-top, right-bottom, left-bottom), 4 the whole rectangle. */
    public int handle = -1;

    public CropImageView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public Bitmap cropped() {
        int x = Math.round(crop.left), y = Math.round(crop.top);
        int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(crop.width())));
        int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) return;
        scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        left = (getWidth() - bitmap.getWidth() * scale) / 2;
        top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF shown = new RectF(left + crop.left * scale, top + crop.top * scale,
                left + crop.right * scale, top + crop.bottom * scale);
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        canvas.save();
        canvas.clipOutRect(shown);
        canvas.drawColor(0x99000000);
        canvas.restore();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(shown, paint);
        if (guidelines) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3, y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, paint);
                canvas.drawLine(shown.left, y, shown.right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float[] cx = {crop.left, crop.right, crop.right, crop.left}, cy = {crop.top, crop.top, crop.bottom, crop.bottom};
            float slop = 24 * getResources().getDisplayMetrics().density;
            handle = -1;
            for (int i = 0; i < 4; i++)
                if (Math.hypot(x - (left + cx[i] * scale), y - (top + cy[i] * scale)) < slop) handle = i;
            if (handle < 0 && crop.contains((x - left) / scale, (y - top) / scale)) handle = 4;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handle >= 0) {
            drag((x - lastX) / scale, (y - lastY) / scale);
        }
        lastX = x;
        lastY = y;
        return handle >= 0;
    }

    /** Moves the handle by (dx, dy) bitmap pixels, keeping the rectangle inside the image and at least 16 px. */
    public void drag(float dx, float dy) {
        // Only corners or the whole rectangle move, with a fixed 16-pixel minimum and no aspect
        // ratio, while the library also drags edges and takes limits and ratio from options.
        float w = bitmap.getWidth(), h = bitmap.getHeight(), min = Math.min(16, Math.min(w, h));
        if (handle == 4) {
            dx = Math.max(-crop.left, Math.min(w - crop.right, dx));
            dy = Math.max(-crop.top, Math.min(h - crop.bottom, dy));
            crop.offset(dx, dy);
        } else {
            if (handle == 0 || handle == 3) crop.left = Math.max(0, Math.min(crop.right - min, crop.left + dx));
            else crop.right = Math.min(w, Math.max(crop.left + min, crop.right + dx));
            if (handle == 0 || handle == 1) crop.top = Math.max(0, Math.min(crop.bottom - min, crop.top + dy));
            else crop.bottom = Math.min(h, Math.max(crop.top + min, crop.bottom + dy));
        }
        invalidate();
    }
}
