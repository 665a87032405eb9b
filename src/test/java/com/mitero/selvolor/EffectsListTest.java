/*
 * Robolectric tests of the effects list. They cover the Cinematic category's three rows and their
 * badges, the extras a free effect passes to the editor, a category with no list, thumbnail
 * loading, and the pro, VIP and back controls.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.EffectsList;
import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectsListTest extends AppTest {

    /**
     * Starts the list for the Cinematic category, which these tests expect to hold three effects.
     */
    static EffectsList list() {
        return Ui.start(EffectsList.class, new Intent(RuntimeEnvironment.getApplication(), EffectsList.class)
                .putExtra("Name", "Cinematic").putExtra("Categoryname", "Cinematic"));
    }

    @Test
    public void rowsShowTheirBadgesAndAFreeEffectOpensTheEditorWithItsExtras() {
        EffectsList list = list();
        assertEquals("Cinematic", list.titleText.getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_seeallrecyle);
        assertEquals(3, rows.getChildCount());
        View glow = rows.getChildAt(0), wave = rows.getChildAt(1);
        assertEquals("title_glow.json", ((TextView) glow.findViewById(R.id.tv_frame)).getText().toString());
        // Row 0 is new and free; row 1 is pro and not new.
        assertEquals(View.VISIBLE, glow.findViewById(R.id.tv_new).getVisibility());
        assertEquals(View.GONE, glow.findViewById(R.id.tv_pro).getVisibility());
        assertEquals(View.GONE, wave.findViewById(R.id.tv_new).getVisibility());
        assertEquals(View.VISIBLE, wave.findViewById(R.id.tv_pro).getVisibility());

        Ui.click(glow.findViewById(R.id.cv_card));
        Intent edit = Ui.next(list);
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the effect file name, the two default texts, and the row position as
        // the string 0.
        assertEquals("title_glow.json", edit.getStringExtra("Effect_name"));
        assertEquals("YOUR TITLE", edit.getStringExtra("edittext1"));
        assertEquals("SUBTITLE", edit.getStringExtra("edittext12"));
        assertEquals("0", edit.getStringExtra("arrpos"));
    }

    @Test
    public void aCategoryWithoutItsListOpensEmpty() {
        EffectsList list = Ui.start(EffectsList.class, new Intent(RuntimeEnvironment.getApplication(), EffectsList.class)
                .putExtra("Name", "Retro").putExtra("Categoryname", "Retro"));
        // Retro has no effect list, so the activity still starts and shows zero rows rather than
        // failing.
        assertEquals(0, list.recyclerView.getChildCount());
    }

    @Test
    public void everyCardShowsAnImage() throws Exception {
        RecyclerView rows = list().recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView thumb = rows.getChildAt(i).findViewById(R.id.iv_bg_temp);
            // Thumbnails load asynchronously, so each row waits for a drawable before its colour
            // is sampled.
            Ui.await(() -> thumb.getDrawable() != null);
            // The card's centre must not be plain black, which shows the image actually drew.
            assertNotEquals(Color.BLACK, Ui.centre((View) thumb.getParent()));
        }
    }

    @Test
    public void proEffectAndVipOpenProForAFreeUserAndBackCloses() {
        EffectsList list = list();
        RecyclerView rows = list.findViewById(R.id.rv_seeallrecyle);
        // With no pro flag set, row 1, the pro effect, sends a free user to Pro_activity instead
        // of the editor.
        Ui.click(rows.getChildAt(1).findViewById(R.id.cv_card));
        assertEquals(Pro_activity.class.getName(), Ui.next(list).getComponent().getClassName());
        Ui.click(list.vipIcon);
        assertEquals(Pro_activity.class.getName(), Ui.next(list).getComponent().getClassName());
        // Back finishes the list.
        Ui.click(list.backButton);
        assertTrue(list.isFinishing());
    }
}
