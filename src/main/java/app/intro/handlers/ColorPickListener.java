package app.intro.handlers;

import android.util.Log;

public class ColorPickListener implements c.d.a.a.n.a_2 {

    public final OpenColorPickerListener owner;
    public ColorPickListener(OpenColorPickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int color, String colorHex)
    {
        Log.d("Selectedcolor_et1", "" + colorHex);

        // The chosen color goes through ColorFilterCallable, which also tints iv_shape. colorHex
        // is only logged.
        owner.activity.animationView. a(new c.a.a.c.e_2(new String[]{"**"}), c.a.a.K.B, new ColorFilterCallable(this, color));

    }
}
