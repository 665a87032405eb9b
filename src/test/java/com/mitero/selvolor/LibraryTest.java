/*
 * Drives some of the app's custom views and its media query loaders directly, without going
 * through an activity. Gradient text is drawn to a bitmap and checked at its two horizontal ends.
 * The waveform view draws through a shadowed SurfaceView into the shared SCREEN bitmap, so its
 * pixels can be counted. The custom typeface view is sized by a draw and then measured, and each
 * loader's query fields are checked to agree with each other.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Typeface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.mitero.selvolor.Support.AudioWaveformView;
import com.mitero.selvolor.Support.GradientTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import app.common.CustomTypefaceView;
import app.media.query.AudioLoader;
import app.media.query.FileLoader;
import app.media.query.ImageLoader;
import app.media.query.VideoLoader;
import b.q.b.b_2;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LibraryTest.DeviceSurface.class)
public class LibraryTest extends AppTest {

    /** A surface as a device gives one once it is created: its canvas draws into a bitmap. */
    @Implements(SurfaceView.class)
    public static class DeviceSurface extends ShadowSurfaceView {
        /**
         * This one bitmap is shared by every holder the shadow returns, so each draw lands on the
         * same 200 by 100 pixels and the waveform test reads it afterwards.
         */
        static final Bitmap SCREEN = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

        /**
         * Each call returns a new holder, but every one of them locks a canvas on SCREEN, so a
         * view can draw without a real surface.
         */
        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return new FakeSurfaceHolder() {
                @Override
                public Canvas lockCanvas() {
                    return new Canvas(SCREEN);
                }
            };
        }
    }

    /**
     * EXACTLY specs force the given size whatever the content needs, and layout at the origin sets
     * the bounds that drawing uses.
     */
    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void gradientTextDrawsWithAGradientAcrossItsBounds() {
        Context context = RuntimeEnvironment.getApplication();
        GradientTextView view = new GradientTextView(context);
        view.setText("MMMMMMMMMM");
        view.setTextSize(40);
        layout(view, 400, 80);
        // After layout the text paint carries a LinearGradient shader, which is what colours the
        // glyphs.
        assertTrue(view.getPaint().getShader() instanceof LinearGradient);
        // The leftmost and rightmost opaque text pixels take the gradient's two ends.
        Bitmap drawn = Ui.draw(view);
        // An opaque pixel has alpha 255, so its int value is never 0, and 0 left in either
        // variable means no opaque text pixel was found.
        int left = 0, right = 0;
        // x runs from right to left and each hit overwrites left, so the value kept comes from the
        // leftmost column that has an opaque pixel.
        for (int x = drawn.getWidth() - 1; x >= 0; x--) for (int y = 0; y < drawn.getHeight(); y++) if (Color.alpha(drawn.getPixel(x, y)) == 255) left = drawn.getPixel(x, y);
        // Here x runs from left to right, so the value kept comes from the rightmost opaque
        // column.
        for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) if (Color.alpha(drawn.getPixel(x, y)) == 255) right = drawn.getPixel(x, y);
        assertTrue(left != 0 && right != 0);
        assertFalse(left == right);
    }

    @Test
    public void waveformIsDrawnFromTheSamples() {
        // drawn is static and may still be true from an earlier test, so it is reset before this
        // draw is checked.
        AudioWaveformView.drawn = false;
        AudioWaveformView view = new AudioWaveformView(RuntimeEnvironment.getApplication());
        layout(view, 200, 100);
        view.drawWaveform(new int[]{0, 100, -100, 50});
        assertTrue(AudioWaveformView.drawn);
        Bitmap screen = DeviceSurface.SCREEN;
        // The bottom-right corner stays black, so the background is black wherever no line is
        // drawn.
        assertEquals(Color.BLACK, screen.getPixel(199, 99));
        int line = 0;
        for (int x = 0; x < 200; x++) for (int y = 0; y < 100; y++) if (screen.getPixel(x, y) != Color.BLACK) line++;
        // More than 150 non-black pixels out of 20000 shows a line spread across most of the
        // 200-pixel width, not a single dot.
        assertTrue(line > 150);
    }

    @Test
    public void customTypefaceViewTakesItsSizeFromTheLastDraw() {
        CustomTypefaceView view = new CustomTypefaceView(RuntimeEnvironment.getApplication());
        view.setTypeface(Typeface.DEFAULT_BOLD);
        // Sets the text size straight on the view's paint before drawing, so the draw below works
        // with 30-pixel text.
        view.paint.setTextSize(30);
        view.draw(new Canvas(Bitmap.createBitmap(800, 100, Bitmap.Config.ARGB_8888)));
        // measure(0, 0) passes UNSPECIFIED specs of size 0, so the measured size can only come
        // from what the earlier draw recorded.
        view.measure(0, 0);
        assertTrue(view.getMeasuredWidth() > 100);
        assertTrue(view.getMeasuredHeight() > 20);
    }

    @Test
    public void mediaLoadersKeepTheirSelectionAndArgumentsInStep() {
        Context context = RuntimeEnvironment.getApplication();
        for (b_2 loader : new b_2[]{new AudioLoader(context), new ImageLoader(context), new VideoLoader(context)}) {
            // split with limit -1 keeps trailing empty pieces, so every '?' counts: "a = ? AND b =
            // ?" gives three pieces, so s must hold 2 entries.
            assertEquals(loader.r.split("\\?", -1).length - 1, loader.s.length);
            assertTrue(loader.t.endsWith(" DESC"));
        }
        FileLoader files = new FileLoader(context);
        // FileLoader leaves r and s null and sets q to its PROJECTION constant.
        assertNull(files.r);
        assertNull(files.s);
        assertEquals(FileLoader.PROJECTION, files.q);
    }
}
