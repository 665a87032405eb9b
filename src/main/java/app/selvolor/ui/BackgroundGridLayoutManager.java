/*
 * A grid layout manager for the background image grid whose vertical scrolling is always enabled;
 * the owner argument is accepted but not stored.
 */
package app.selvolor.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mitero.selvolor.SelvolorEng.Pick_background;

public class BackgroundGridLayoutManager extends GridLayoutManager {
    public BackgroundGridLayoutManager(Pick_background owner, Context context, int span) {
        super(context, span);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
