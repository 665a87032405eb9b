/*
 * Drives a cold start under Robolectric: the launch intent opens the splash, the main looper is
 * idled past its hand-over, and the activity the splash started is opened as home. Each screen's
 * decor view is saved as a PNG.
 */
package com.mitero.selvolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app in its host, as a device would: Robolectric creates the Application named in the
 * manifest and launches the launcher activity; the splash hands over to HomePage. Each screen
 * reached is written to target/screens/. Its storage is AppTest's phone-like folder. Not part of
 * the default test run:
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so no activity class is
        // named here.
        Activity splash = Ui.follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screenshot(splash, splash.getClass().getSimpleName());
        // Advances the main looper's clock by three seconds, so work the splash posted within that
        // time runs and starts the next activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity home = Ui.follow(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        screenshot(home, home.getClass().getSimpleName());
    }

    /**
     * The decor view must already be laid out, because a zero width or height makes createBitmap
     * throw.
     */
    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // An existing file with the same name is overwritten; PNG ignores the quality
            // argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
