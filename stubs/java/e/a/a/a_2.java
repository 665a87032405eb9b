package e.a.a;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** Stand-in for Blurry's async callback: puts the blurred bitmap on the target ImageView. */
public class a_2 {
    public final b_2.a_2 composer;
    public final ImageView target;

    public a_2(b_2.a_2 composer, ImageView target) {
        this.composer = composer;
        this.target = target;
    }

    public void a(Bitmap blurred) {
        target.setImageDrawable(new BitmapDrawable(composer.a.getResources(), blurred));
    }
}
