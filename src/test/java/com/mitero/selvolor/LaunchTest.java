/*
 * Checks the app's opening path end to end: the splash shows its version and hands over to the
 * home screen, and the home screen plays its intro video and lists three categories with
 * thumbnails. Its later tests reach the home screen through the home and category helpers. Tapping
 * a category either opens its effects list or, for PlayGame, opens a web portal in a custom tab.
 * Two further tests cover how the billing check decides pro status, and the home screen's offline
 * message.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.EffectsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.common.ProPrefs;
import c.b.a.a.D;
import c.b.a.a.x;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    @Test
    public void splashHandsOverToHomeWithCategories() throws Exception {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        TextView version = splash.findViewById(R.id.tv_version);
        // The splash fills tv_version with the literal "V 1.0", so this breaks if that text or its
        // format changes.
        assertEquals("V 1.0", version.getText().toString());
        // Appcontroller's font setup gives inflated text the asset font.
        assertNotEquals(Typeface.DEFAULT, version.getTypeface());
        // Advances the main looper by three seconds, so a hand-over that the splash posts with a
        // delay has run before the next started activity is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomePage home = Robolectric.buildActivity(HomePage.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intro video URI is built from the package name and the raw resource id, so a renamed
        // or moved intro resource changes the expected string.
        assertEquals("android.resource://com.mitero.selvolor/" + R.raw.intro, shadowOf(home.videoView).getVideoURIString());
        RecyclerView grid = home.findViewById(R.id.rv_categories);
        // Exactly three rows are bound, and the loop below expects them in the order Cinematic,
        // Neon, PlayGame.
        assertEquals(3, grid.getChildCount());
        String[] names = {"Cinematic", "Neon", "PlayGame"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_catname)).getText().toString());
        }
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.iv_imgname);
        // The thumbnail arrives asynchronously, so the test polls until the drawable is set
        // instead of checking it at once.
        Ui.await(() -> thumb.getDrawable() != null);
        assertNotNull(thumb.getDrawable());
    }

    static HomePage home() {
        return Ui.start(HomePage.class, new Intent(RuntimeEnvironment.getApplication(), HomePage.class));
    }

    /**
     * Finds the row whose text matches the name and returns its cv_category card, which is the
     * view that takes the tap.
     */
    static View category(HomePage home, String name) {
        return Ui.row(home.findViewById(R.id.rv_categories), name).findViewById(R.id.cv_category);
    }

    @Test
    public void aCategoryOpensItsEffectsAndPlayGameTheCustomTabPortal() throws Exception {
        HomePage home = home();
        while (Ui.next(home) != null) ;
        Ui.click(category(home, "Neon"));
        Intent effects = Ui.next(home);
        assertEquals(EffectsList.class.getName(), effects.getComponent().getClassName());
        // Both extras carry the category name, so a category needs the same value under "Name" and
        // "Categoryname".
        assertEquals("Neon", effects.getStringExtra("Name"));
        assertEquals("Neon", effects.getStringExtra("Categoryname"));

        Ui.click(category(home, "PlayGame"));
        Intent portal = Ui.next(home);
        // PlayGame starts no activity of the app: it starts a VIEW intent pinned to one browser
        // package, and the custom-tabs session extra marks it as a custom tab.
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("com.android.chrome", portal.getPackage());
        assertEquals("www.gamezop.com", portal.getData().getHost());
        assertTrue(portal.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void theBillingCheckStoresProOnlyForAnOwnedSubscriptionAndProOpensAProEffect() throws Exception {
        // A stored pro flag alone is not enough: a new home screen still reports not pro when
        // x.owned holds no subscription.
        new ProPrefs(RuntimeEnvironment.getApplication()).setPro(true);
        assertFalse(home().subscriptionHelper.isPro());
        // x.owned is static, so the finally block below clears the seeded "subs" purchase; without
        // it, later tests would see an owned subscription.
        x.owned.put("subs", Collections.singletonList(new D("{\"productId\":\"wizard_1month\",\"purchaseState\":1,"
                + "\"acknowledged\":true,\"purchaseToken\":\"token\"}")));
        try {
            HomePage home = home();
            assertTrue(home.subscriptionHelper.isPro());
            while (Ui.next(home) != null) ;
            Ui.click(category(home, "Cinematic"));
            EffectsList list = (EffectsList) Ui.follow(Ui.next(home));
            View wave = Ui.row(list.recyclerView, "title_wave.json");
            // For a pro user the pro badge on a pro effect is hidden, and tapping its card goes
            // straight to the editor.
            assertEquals(View.GONE, wave.findViewById(R.id.tv_pro).getVisibility());
            Ui.click(wave.findViewById(R.id.cv_card));
            assertEquals(EditActivity.class.getName(), Ui.next(list).getComponent().getClassName());
        } finally {
            x.owned.clear();
        }
    }

    @Test
    public void offlineHomeSaysSo() {
        // With StockTest.offline() in force, the home screen shows a view with the text "No
        // internet connection".
        StockTest.offline();
        HomePage home = home();
        assertNotNull(Ui.text(home.getWindow().getDecorView(), "No internet connection"));
    }
}
