package c.n;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for Blurry's blur: scale down by sampling, three box-blur passes of the radius, scale to a x b. */
public class Vb {
    public static Bitmap a(Context context, Bitmap source, e.a.a.a.b_2 factor) {
        int sampling = Math.max(1, factor.sampling);
        // Blurry returns null when a scaled side comes to zero; this stub clamps each side to at
        // least 1 instead.
        int w = Math.max(1, factor.a / sampling), h = Math.max(1, factor.b / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h], tmp = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // Blurry blurs the scaled-down bitmap with the radius as given; here the radius is also
        // divided by the sampling, so radius 25 at sampling 5 blurs by 5.
        int r = Math.max(0, factor.radius / sampling);
        /** Three box passes come close to a Gaussian blur. */
        for (int pass = 0; pass < 3 && r > 0; pass++) {
            box(pixels, tmp, w, h, r, 1, w);
            box(tmp, pixels, h, w, r, w, 1);
        }
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return Bitmap.createScaledBitmap(blurred, Math.max(1, factor.a), Math.max(1, factor.b), true);
    }

    /** Blurs each of `lines` lines of `length` pixels (pixel step `step`, line step `lineStep`) from in to out. */
    public static void box(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            long[] sum = new long[4];
            for (int i = -r; i <= r; i++) add(sum, in[base + clamp(i, length) * step], 1);
            for (int i = 0; i < length; i++) {
                out[base + i * step] = (int) (sum[0] / window) << 24 | (int) (sum[1] / window) << 16
                        | (int) (sum[2] / window) << 8 | (int) (sum[3] / window);
                add(sum, in[base + clamp(i + r + 1, length) * step], 1);
                add(sum, in[base + clamp(i - r, length) * step], -1);
            }
        }
    }

    public static int clamp(int i, int length) {
        return i < 0 ? 0 : i >= length ? length - 1 : i;
    }

    public static void add(long[] sum, int pixel, int sign) {
        sum[0] += sign * (pixel >>> 24);
        sum[1] += sign * (pixel >> 16 & 0xFF);
        sum[2] += sign * (pixel >> 8 & 0xFF);
        sum[3] += sign * (pixel & 0xFF);
    }
}
