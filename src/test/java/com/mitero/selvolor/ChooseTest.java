/*
 * Robolectric tests of the choice screen and the text-entry screen. They check title text
 * replacement, which activity each control starts, and the empty-input toast.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.mitero.selvolor.intro_typo.EffectsList;
import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest extends AppTest {

    @Test
    public void titleShowsTheReplacedTextsEntriesOpenTheirScreensAndBackClosesTheApp() throws Exception {
        ChooseActivity choose = Ui.start(ChooseActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseActivity.class));
        // texts maps each animation's built-in string to the string shown in its place.
        assertEquals("WIZARD", choose.titleTextDelegate.texts.get("ALL UNIVERSE WILL"));
        assertEquals("INTRO MAKER", choose.titleTextDelegate.texts.get("HELP YOU!"));
        Bitmap title = Ui.draw(choose.titleAnimation);
        // Comparing with a blank bitmap of the same size and config proves the title drew
        // something.
        assertFalse(title.sameAs(Bitmap.createBitmap(title.getWidth(), title.getHeight(), title.getConfig())));
        // The first started activity is the permission request, before any click.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Ui.next(choose).getAction());

        Ui.click(choose.introLayout);
        // The intro entry opens the effects list, whose first row is title_glow.json.
        EffectsList effects = (EffectsList) Ui.follow(Ui.next(choose));
        assertEquals("title_glow.json", ((TextView) effects.recyclerView.getChildAt(0).findViewById(R.id.tv_frame)).getText().toString());
        Ui.click(choose.marvelIntroLayout);
        assertEquals(TextgetActivity.class.getName(), Ui.next(choose).getComponent().getClassName());
        Ui.click(choose.shimmerLayout);
        assertEquals(Pro_activity.class.getName(), Ui.next(choose).getComponent().getClassName());

        // Back on this screen finishes it rather than going anywhere else.
        choose.onBackPressed();
        assertTrue(choose.isFinishing());
    }

    @Test
    public void textScreenAsksForInput() {
        TextgetActivity text = Ui.start(TextgetActivity.class, new Intent(RuntimeEnvironment.getApplication(), TextgetActivity.class));
        Ui.click(text.sendView);
        assertEquals("Please give some input", ShadowToast.getTextOfLatestToast());
        // Reset so that the count below reflects only the second click.
        ShadowToast.reset();
        text.textInput.setText("Hello");
        Ui.click(text.sendView);
        // A non-empty input sends with no toast at all.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
