/*
 * TextView subclass whose only constructor passes a null context to TextView.
 */
package app.common;

import android.annotation.SuppressLint;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class PlaceholderTextView extends TextView {
    protected PlaceholderTextView() {
        super(null);
    }
}
