package e.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Blurry's blur task: what to blur and whom to hand the result; a is the executor it runs on. */
public class d_2 {
    public static Executor a = Executors.newCachedThreadPool();
    public final Context context;
    public final Bitmap bitmap;
    public final b_2 factor;
    public final e.a.a.a_2 callback;

    public d_2(Context context, Bitmap bitmap, b_2 factor, e.a.a.a_2 callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.factor = factor;
        this.callback = callback;
    }
}
