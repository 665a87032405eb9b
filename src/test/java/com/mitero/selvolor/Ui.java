/*
 * Drives Robolectric screens for the tests. start keeps each ActivityController in CONTROLLERS,
 * keyed by its activity, so resume can later pause and resume that same instance. next and follow
 * turn recorded startActivity calls into running screens. Every start, resume and click idles the
 * main looper, so posted work has run before a test reads views. await and settle also sleep in
 * real time so background threads can post back.
 */
package com.mitero.selvolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helpers: start screens as the system would, run the main looper, find views by text. */
public final class Ui {

    /**
     * Entries are added on every start and never removed. resume works only for activities started
     * through start, since the lookup gives null for any other.
     */
    public static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Brings a screen back to the front, as when the one above it finishes. */
    public static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        idle();
    }

    /** Starts the screen an intent names, as the system does for startActivity. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component. The named class must also be an Activity, or
        // asSubclass throws ClassCastException.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    public static Intent next(Activity activity) {
        // Gives null once no recorded intent is left, which tests use to drain the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what background work (loads, downloads, queries) posts back until the condition holds, 10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before each wait, so a condition that already holds returns at
        // once. After 200 passes of 50 ms, about 10 s, it returns without failing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            settle(50);
        }
    }

    /** Waits for background work and runs what it posts back. */
    public static void settle(long millis) throws InterruptedException {
        // Each pass sleeps 50 ms of real time, then advances the looper clock by the same 50 ms;
        // settle(1000) makes about 20 passes. A zero or negative duration runs none.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        // A depth-first, pre-order search that compares the whole text with case kept; root itself
        // may be the match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static Bitmap draw(View view) {
        // The view must already be laid out with a non-zero size, since createBitmap rejects a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour at the centre of a view as drawn. */
    public static int centre(View view) {
        Bitmap bitmap = draw(view);
        // For example, a 100 x 50 view is sampled at pixel (50, 25).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The row of a list that shows this text. */
    public static View row(ViewGroup list, String text) {
        View view = text(list, text);
        while (view.getParent() != list) view = (View) view.getParent();
        return view;
    }
}
