package b.b.g;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AppCompat's AppCompatTextView: a plain TextView. */
public class I extends TextView {
    public I(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
