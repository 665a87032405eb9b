/*
 * Receives colour picks for one named layer and one image view in EditActivity. Each pick is
 * logged by its hex string and forwarded to animationView together with a ColorFilterFrameAction.
 * That action also tints imageView with the same colour.
 */
package app.intro.handlers;

import android.util.Log;
import android.widget.ImageView;

import com.mitero.selvolor.intro_typo.EditActivity;

public class ColorSelectListener implements c.d.a.a.n.a_2 {
    public final EditActivity activity;
    public final String layerName;
    public final ImageView imageView;

    public ColorSelectListener(EditActivity activity, String layerName, ImageView imageView) {
        this.activity = activity;
        this.layerName = layerName;
        this.imageView = imageView;
    }

    /**
     * Each pick builds a new callback carrying the colour, which animationView applies to entries
     * matching layerName.
     */
    @Override
    public void a(int newcolor, String hexCOLOR) {
        Log.d("Selectedcolor_et1", "" + hexCOLOR);
        c.a.a.c.e_2 keyPath = new c.a.a.c.e_2("**", layerName);
        // A new callback is built on each pick so it carries that pick's colour; hexCOLOR is used
        // only for the log.
        ColorFilterFrameAction callback = new ColorFilterFrameAction(this, newcolor);
        activity.animationView.a(keyPath, c.a.a.K.a, callback);

    }
}
