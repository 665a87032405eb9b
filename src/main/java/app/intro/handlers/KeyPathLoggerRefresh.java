package app.intro.handlers;

import android.util.Log;

import com.mitero.selvolor.intro_typo.EditActivity;

public class KeyPathLoggerRefresh implements c.a.a.J {
    public final EditActivity activity;
    public boolean restored;

    public KeyPathLoggerRefresh(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.i_2 composition) {
        // Does the same as KeyPathLogger.
        activity.animationView.setRenderMode(c.a.a.S.SOFTWARE);
        for (c.a.a.c.e_2 keyPath : activity.animationView.a(new c.a.a.c.e_2("**"))) {
            Log.i(activity.logTag, "logAllKeyPaths: " + keyPath);
        }
        // Edit state is restored only after the composition arrives and rendering is configured, and
        // only for the opening effect's composition: effects chosen later start from their own values.
        if (!restored) {
            restored = true;
            activity.restoreEditState();
        }
    }
}
