/*
 * Abstract base activity that wraps its base context with d.a.a.a.h_2.b.a, sends setContentView
 * through k().b, and finishes with a transition where the platform allows it.
 */
package app.common;

import android.content.Context;
import android.os.Build;

import b.b.a.m;

public abstract class BaseActivity extends m {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(d.a.a.a.h_2.b.a(newBase));
    }

    @Override
    public void setContentView(int layoutResID) {
        k().b(layoutResID);
    }

    @Override
    public void finishAfterTransition() {

        // finishAfterTransition exists only from Lollipop on, so older devices fall back to a
        // plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            super.finishAfterTransition();
        else super.finish();

    }

}
