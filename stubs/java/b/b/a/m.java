package b.b.a;

import android.app.Activity;

/** Stand-in for AppCompat's AppCompatActivity: k() is the delegate that sets the content view, e.a() the default back action. */
public class m extends Activity {
    public final Back e = new Back();
    public final Delegate delegate = new Delegate();

    public Delegate k() {
        return delegate;
    }

    public class Delegate {
        /**
         * Skips AppCompat's decor and action-bar setup and inflates straight into the window.
         */
        public void b(int layoutId) {
            /** Activity's own setContentView, not a subclass override that calls back here. */
            m.super.setContentView(layoutId);
        }
    }

    public class Back {
        public void a() {
            finish();
        }
    }
}
