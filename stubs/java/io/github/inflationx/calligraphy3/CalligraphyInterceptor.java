package io.github.inflationx.calligraphy3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import d.a.a.a.f_2;

/**
 * Stand-in for Calligraphy's ViewPump interceptor: gives each TextView (and each registered
 * custom view) the font of its fontPath attribute, else the default font, through the mapper.
 */
public class CalligraphyInterceptor implements f_2.Interceptor {
    /** Loaded typefaces by asset path; null for a missing asset. */
    public static final Map<String, Typeface> TYPEFACES = new HashMap<>();
    public final CalligraphyConfig config;

    public CalligraphyInterceptor(CalligraphyConfig config) {
        this.config = config;
    }

    @Override
    public View a(View view, Context context, AttributeSet attrs) {
        boolean custom = config.customViews.contains(view.getClass());
        if (!(view instanceof TextView) && !custom) return view;
        String path = null;
        if (config.fontAttrId != 0) {
            Integer styleAttr = config.customStyles.get(view.getClass());
            // Reads only the view's own attributes and its class's custom style, while Calligraphy
            // also looks in textAppearance and the theme's default styles.
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{config.fontAttrId}, styleAttr == null ? 0 : styleAttr, 0);
            path = values.getString(0);
            values.recycle();
        }
        if (path == null) path = config.defaultFontPath;
        if (path != null && config.fontMapper != null) path = config.fontMapper.map(path);
        Typeface typeface = path == null ? null : load(context, path);
        if (typeface == null) return view;
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else {
            try {
                view.getClass().getMethod("setTypeface", Typeface.class).invoke(view, typeface);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return view;
    }

    public static synchronized Typeface load(Context context, String path) {
        if (!TYPEFACES.containsKey(path)) {
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (RuntimeException missing) {
            }
            TYPEFACES.put(path, typeface);
        }
        return TYPEFACES.get(path);
    }
}
