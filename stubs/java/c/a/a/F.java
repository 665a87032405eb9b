package c.a.a;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import c.a.a.c.e_2;
import c.a.a.g.b_2;
import c.a.a.g.d_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Lottie's LottieDrawable: draws a composition's text layers as plain text, and its solid layers, at the current progress. */
public class F extends Drawable {
    public i_2 composition;
    public float progress;
    public U textDelegate;
    public a_2 fontDelegate;
    public final Map<String, Typeface> fonts = new HashMap<>();
    /** Value callbacks as {key path, property, callback}, in the order set; a later one for a layer wins. */
    public final Map<String, Object[]> callbacks = new LinkedHashMap<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Shows a new composition from its first frame; callbacks set on the previous one's layers are dropped. */
    public void a(i_2 composition) {
        if (this.composition != null) {
            callbacks.clear();
        }
        this.composition = composition;
        progress = 0;
        invalidateSelf();
    }

    /** Clears the composition. */
    public void b() {
        composition = null;
        callbacks.clear();
        invalidateSelf();
    }

    public void addCallback(e_2 keyPath, Object property, c.a.a.g.e_2 callback) {
        String key = keyPath + " " + property;
        callbacks.remove(key);
        callbacks.put(key, new Object[]{keyPath, property, callback});
        invalidateSelf();
    }

    public float frame() {
        return composition.ip + progress * (composition.op - composition.ip);
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) composition.w, bounds.height() / (float) composition.h);
        // Lottie lists the top layer first, so layers are drawn from the last one up.
        for (int i = composition.layers.size() - 1; i >= 0; i--) {
            i_2.Layer layer = composition.layers.get(i);
            canvas.save();
            transform(canvas, layer);
            if (layer.text != null) {
                drawText(canvas, layer);
            } else if (layer.ty == 1) {
                drawSolid(canvas, layer);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    /** Moves the canvas into the layer's space: its parent's transform first, then its own position, scale and anchor. */
    void transform(Canvas canvas, i_2.Layer layer) {
        i_2.Layer parent = composition.layer(layer.parent);
        if (parent != null) {
            transform(canvas, parent);
        }
        PointF position = (PointF) value(layer, K.f, new PointF(layer.position[0], layer.position[1]));
        d_2 scale = (d_2) value(layer, K.k, new d_2(layer.scale[0] / 100, layer.scale[1] / 100));
        canvas.translate(position.x, position.y);
        canvas.scale(scale.a, scale.b);
        canvas.translate(-layer.anchor[0], -layer.anchor[1]);
    }

    /** Text takes its colour, not the colour filter, as in Lottie. */
    void drawText(Canvas canvas, i_2.Layer layer) {
        paint.setColor((Integer) value(layer, K.a, layer.color));
        paint.setAlpha((int) (paint.getAlpha() * layer.opacity[0] / 100));
        paint.setColorFilter(null);
        paint.setTypeface(typeface(layer.font));
        paint.setTextSize(layer.size);
        paint.setTextAlign(layer.justify == 2 ? Paint.Align.CENTER : layer.justify == 1 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        String text = layer.text;
        if (textDelegate != null && textDelegate.texts.containsKey(text)) {
            text = textDelegate.texts.get(text);
        }
        String[] lines = text.split("[\r\n\u0003]");
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0, i * layer.lineHeight, paint);
        }
    }

    /** A solid layer is its colour as a rectangle, which the colour filter tints. */
    void drawSolid(Canvas canvas, i_2.Layer layer) {
        paint.setColor(layer.color);
        paint.setAlpha((int) (paint.getAlpha() * layer.opacity[0] / 100));
        paint.setColorFilter((ColorFilter) value(layer, K.B, null));
        canvas.drawRect(0, 0, layer.solidWidth, layer.solidHeight, paint);
    }

    /** The value of the last callback set for this property on a key path naming the layer, else def. */
    Object value(i_2.Layer layer, String property, Object def) {
        Object[] last = null;
        for (Object[] entry : callbacks.values()) {
            if (entry[1].equals(property) && ((e_2) entry[0]).matches(layer.nm)) {
                last = entry;
            }
        }
        return last == null ? def : ((c.a.a.g.e_2) last[2]).a(new b_2(frame()));
    }

    Typeface typeface(String family) {
        if (fontDelegate == null) {
            return Typeface.DEFAULT;
        }
        if (!fonts.containsKey(family)) {
            fonts.put(family, fontDelegate.a(family));
        }
        return fonts.get(family);
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.w;
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.h;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
