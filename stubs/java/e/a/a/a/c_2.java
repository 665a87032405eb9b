package e.a.a.a;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import c.n.Vb;

/** Stand-in for Blurry's task runnable: blurs off the main thread, then hands the result to the callback on it. */
public class c_2 implements Runnable {
    public final d_2 task;

    public c_2(d_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        Bitmap blurred = Vb.a(task.context, task.bitmap, task.factor);
        new Handler(Looper.getMainLooper()).post(() -> task.callback.a(blurred));
    }
}
