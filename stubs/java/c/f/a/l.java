package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pixabay.Hosts;

/**
 * Stand-in for Glide's RequestBuilder: loads the model (http(s) URL through the hosts setting, file path,
 * file:///android_asset/..., content://, android.resource://) into a Bitmap or BitmapDrawable for the target.
 * Decoding runs on one background thread, in request order; the result is delivered on the main looper.
 */
public class l<T> {
    /**
     * Glide sizes each load to its target; this stub instead caps the longer side at this many
     * pixels for every target.
     */
    public static final int MAX_SIZE = 1080;
    public static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "glide-loader");
        t.setDaemon(true);
        return t;
    });

    public final Context context;
    public final boolean asBitmap;
    /** The model. */
    public Object F;
    /** Whether the model is set. */
    public boolean L;

    public l(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public l<T> a(Object model) {
        F = model;
        L = true;
        return this;
    }

    public l<T> a(c.f.a.g.f_2 options) {
        // The options are ignored here, whereas Glide applies them to the request.
        return this;
    }

    public void a(ImageView view) {
        a(new c.f.a.g.a.d_2(view));
    }

    public void a(c.f.a.g.a.i_2 target) {
        Object model = F;
        LOADER.execute(() -> {
            try {
                // Every request reads and decodes anew, where Glide would serve repeats from its
                // memory and disk caches.
                Bitmap bitmap = decode(read(String.valueOf(model)));
                if (bitmap == null) throw new IOException("not an image");
                Object resource = asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
                new Handler(Looper.getMainLooper()).post(() -> target.a(resource, null));
            } catch (Exception e) {
                // A failure is only logged and the target gets no callback; Glide would call the
                // target's load-failed method.
                Log.w("Glide", "Load failed for " + model, e);
            }
        });
    }

    public byte[] read(String model) throws IOException {
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme();
        InputStream in;
        if (scheme.equals("http") || scheme.equals("https")) {
            URLConnection c = new java.net.URL(Hosts.resolve(model)).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            in = c.getInputStream();
        } else if (model.startsWith("file:///android_asset/")) {
            in = context.getAssets().open(model.substring(22));
        } else if (scheme.equals("content")) {
            in = context.getContentResolver().openInputStream(uri);
        } else if (scheme.equals("android.resource")) {
            in = context.getResources().openRawResource(resourceId(uri));
        } else {
            in = new FileInputStream(scheme.equals("file") ? uri.getPath() : model);
        }
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    /** android.resource://<package>/<id> or /<type>/<name>; names are looked up in the app's own package. */
    public int resourceId(Uri uri) {
        List<String> path = uri.getPathSegments();
        String last = path.get(path.size() - 1);
        if (last.matches("\\d+")) return Integer.parseInt(last);
        return context.getResources().getIdentifier(last, path.get(0), context.getPackageName());
    }

    /** Decodes (a GIF gives its first frame), scaled so the longer side is at most MAX_SIZE. */
    public static Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) return null;
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= MAX_SIZE) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * MAX_SIZE / max,
                bitmap.getHeight() * MAX_SIZE / max, true);
    }
}
