package d.a.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ViewPump: the interceptors every view inflated through h_2 passes through. */
public final class f_2 {
    /** The installed instance. */
    public static f_2 c;
    public final List<Interceptor> b;

    public f_2(List<Interceptor> interceptors) {
        b = interceptors;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static void a(f_2 pump) {
        c = pump;
    }

    /** Sees each newly created view and returns the view to use. */
    public interface Interceptor {
        /**
         * ViewPump hands interceptors a chain and inflate request; here each gets the already
         * created view.
         */
        View a(View view, Context context, AttributeSet attrs);
    }

    public static class a_2 {
        public final List<Interceptor> list = new ArrayList<>();

        public a_2 a(Interceptor interceptor) {
            list.add(interceptor);
            return this;
        }

        public f_2 a() {
            return new f_2(list);
        }
    }
}
