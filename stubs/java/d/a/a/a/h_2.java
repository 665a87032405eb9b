package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for ViewPump's context wrapper: its LayoutInflater (a clone with a Factory2) creates
 * the views itself and passes each through ViewPump's interceptors.
 */
public class h_2 extends ContextWrapper {
    public static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    public LayoutInflater inflater;

    public h_2(Context base) {
        super(base);
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return super.getSystemService(name);
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            inflater.setFactory2(new Factory(inflater));
        }
        return inflater;
    }

    public static class b {
        public static Context a(Context base) {
            return new h_2(base);
        }
    }

    public static class Factory implements LayoutInflater.Factory2 {
        public final LayoutInflater inflater;

        public Factory(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            try {
                if (name.indexOf('.') >= 0) {
                    view = inflater.createView(context, name, null, attrs);
                } else {
                    for (int i = 0; view == null && i < PREFIXES.length; i++) {
                        try {
                            view = inflater.createView(context, name, PREFIXES[i], attrs);
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                }
            } catch (Exception e) {
                // left to the inflater's own creation (and its error message)
                return null;
            }
            // Views this factory does not create skip the interceptors, while the library's
            // inflater runs them on every inflated view.
            if (view != null && f_2.c != null) {
                for (f_2.Interceptor interceptor : f_2.c.b) view = interceptor.a(view, context, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
