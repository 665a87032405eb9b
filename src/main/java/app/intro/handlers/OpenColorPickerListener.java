/*
 * On click, builds a c.d.a.a.n dialog. The value c.d.a.a.n.a is used both as the theme of the
 * wrapping b.b.f.c_2 context and as the dialog's own theme. The dialog is shown, and then a
 * ColorPickListener built from this listener is attached as F.
 */
package app.intro.handlers;

import android.view.View;

import com.mitero.selvolor.intro_typo.EditActivity;

public class OpenColorPickerListener implements View.OnClickListener {
    public final EditActivity activity;

    public OpenColorPickerListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int theme = c.d.a.a.n.a;
        c.d.a.a.n colorPickerDialog = new c.d.a.a.n(new b.b.f.c_2(activity, theme), theme);
        colorPickerDialog.show();
        colorPickerDialog.F = new ColorPickListener(this);
    }
}
