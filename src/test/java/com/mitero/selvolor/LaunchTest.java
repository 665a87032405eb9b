package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashHandsOverToHomeWithCategories() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        assertEquals("V 1.0", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomePage home = Robolectric.buildActivity(HomePage.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = home.findViewById(R.id.rv_categories);
        assertEquals(3, grid.getChildCount());
        View first = grid.getChildAt(0);
        assertEquals("Cinematic", ((TextView) first.findViewById(R.id.tv_catname)).getText().toString());
        Bitmap shot = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        first.draw(new Canvas(shot));
        int lit = 0;
        for (int x = 0; x < shot.getWidth(); x += 4) for (int y = 0; y < shot.getHeight(); y += 4) if (shot.getPixel(x, y) != 0) lit++;
        System.out.println("lit pixels " + lit + " size " + shot.getWidth() + "x" + shot.getHeight());
    }
}
