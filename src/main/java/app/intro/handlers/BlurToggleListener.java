/*
 * Rebuilds the background load each time the blur switch changes. The branch picks a builder chain
 * and one of two target classes, and one call at the end hands the target over.
 */
package app.intro.handlers;

import android.widget.CompoundButton;

import com.mitero.selvolor.intro_typo.EditActivity;

public class BlurToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final EditActivity activity;

    public BlurToggleListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        c.f.a.l newBuilder;
        c.f.a.g.a.i_2 target;
        // Checked loads bgSource into BlurredBackgroundTarget. Unchecked loads it, with extra
        // options, into OriginalImageTarget.
        if (isChecked) {
            // Here b() comes before the source is given; the unchecked branch passes bg_source
            // first and then adds a c.f.a.g.f_2 option.
            newBuilder = c.f.a.b_2.a(activity).b();
            newBuilder.a(activity.bg_source);
            target = new BlurredBackgroundTarget(this);
        } else {

            newBuilder = c.f.a.b_2.a(activity).a(activity.bg_source)
                    .a(new c.f.a.g.f_2().a(c.f.a.c.b.r.a));
            target = new OriginalImageTarget(this);
        }

        // Both branches set newBuilder and target, so the load always starts here.
        newBuilder.a(target);
    }
}
