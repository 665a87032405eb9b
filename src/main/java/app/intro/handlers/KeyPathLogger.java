/*
 * Once a composition loads into the edit screen's animation view, switches that view to software
 * rendering. It then logs every key path that the "**" wildcard matches, using the activity's log
 * tag.
 */
package app.intro.handlers;

import android.util.Log;

import com.mitero.selvolor.intro_typo.EditActivity;

public class KeyPathLogger implements c.a.a.J {
    public final EditActivity activity;

    public KeyPathLogger(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.i_2 composition) {
        activity.animationView.setRenderMode(c.a.a.S.SOFTWARE);
        for (c.a.a.c.e_2 keyPath : activity.animationView.a(new c.a.a.c.e_2("**"))) {
            Log.i(activity.logTag, "logAllKeyPaths: " + keyPath);
        }
    }
}
