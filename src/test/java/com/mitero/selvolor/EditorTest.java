/*
 * Robolectric tests of the effect editor, each opening it as a user would from the Cinematic list.
 * They then check preset texts and colours, picker results, how the sliders move the drawn title,
 * the playback controls, snow and blur. Colours are checked by sampling pixels of drawn bitmaps.
 * The helpers find the picker's swatches, count exact ARGB matches and probe the title's bar row.
 */
package com.mitero.selvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.mitero.selvolor.intro_typo.EditActivity;
import com.mitero.selvolor.intro_typo.EffectsList;
import com.mitero.selvolor.intro_typo.Pro_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.common.AppConstants;
import app.common.ProPrefs;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends AppTest {

    /** Opens the editor as a user does: the Cinematic category, then the effect in this row. */
    static EditActivity open(int row, boolean pro) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EffectsList list = Ui.start(EffectsList.class, new Intent(app, EffectsList.class)
                .putExtra("Name", "Cinematic").putExtra("Categoryname", "Cinematic"));
        // The pro flag is set after the list starts but before the card click, so it applies when
        // the chosen effect opens or is diverted to the pro screen.
        new ProPrefs(app).setPro(pro);
        RecyclerView rows = list.findViewById(R.id.rv_seeallrecyle);
        Ui.click(rows.getChildAt(row).findViewById(R.id.cv_card));
        EditActivity edit = (EditActivity) Ui.follow(Ui.next(list));
        // Waits until the progress dialog is hidden, so every test starts from a loaded editor.
        Ui.await(() -> !edit.progressDialog.isShowing());
        return edit;
    }

    static void pickSwatch(int index) {
        // Uses the most recently shown dialog, which must be the colour picker opened by the click
        // just before.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Starting from the content view, the loop below descends through wrappers that hold a
        // single ViewGroup child until it reaches a level with several children, which is taken as
        // the swatch grid.
        ViewGroup grid = (ViewGroup) picker.findViewById(android.R.id.content);
        while (grid.getChildCount() == 1 && grid.getChildAt(0) instanceof ViewGroup) grid = (ViewGroup) grid.getChildAt(0);
        Ui.click(grid.getChildAt(index));
        // Choosing a swatch must also close the picker.
        assertFalse(picker.isShowing());
    }

    static int count(Bitmap bitmap, int colour) {
        int n = 0;
        // Counts only exact ARGB matches over every pixel, so anti-aliased edge pixels in a near
        // colour are not counted.
        for (int x = 0; x < bitmap.getWidth(); x++) for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == colour) n++;
        return n;
    }

    /** Whether the drawn title's bar (its solid layer, 1800 x 40 under the texts, in this colour) covers pixel x, for a title whose centre is at row titleRow. */
    static boolean bar(Bitmap title, int colour, int x, int titleRow) {
        // Multiplying before dividing keeps the offset: for a bitmap 180 high, 330 * 180 / 2160 is
        // 27, so titleRow 90 samples row 117, whereas 330 / 2160 alone would truncate to 0. An x
        // past the right edge is clamped, so 320 on a 320-wide bitmap reads column 319.
        return title.getPixel(Math.min(x, title.getWidth() - 1), titleRow + 330 * title.getHeight() / 2160) == colour;
    }

    @Test
    public void presetEffectOpensWithItsTextsColoursScalePositionAndOpacity() throws Exception {
        // Row 2 is a preset effect with an image background, so it opens with preset texts and
        // colours rather than defaults.
        EditActivity edit = open(2, false);
        assertEquals("WELCOME", edit.et_edittext1.getText().toString());
        assertEquals("WELCOME", edit.textDelegate.texts.get("HELLO"));
        assertEquals(120, edit.scaleSeekbar.getProgress());
        assertTrue(edit.positionSeekbar_x.getProgress() > 0);
        assertTrue(edit.positionSeekbar_y.getProgress() > 0);
        // The preset opacity of 128 out of 255 maps to an alpha near 0.502; the tolerance absorbs
        // rounding.
        assertEquals(128 / 255f, edit.darkenview.getAlpha(), 0.01f);
        // Drawing first lets the colour callbacks tint the option icons before their centres are
        // read.
        Ui.draw(edit.animationView);
        assertEquals(0xFFFFEB3B, Ui.centre(edit.iv_et1));
        assertEquals(0xFF03A9F4, Ui.centre(edit.iv_et2));
        assertEquals(0xFFE91E63, Ui.centre(edit.iv_shape));
        assertTrue(edit.main_image_view.getDrawable() instanceof BitmapDrawable);
        assertFalse(edit.progressDialog.isShowing());

        // Progress 255 maps to alpha 1, fully opaque.
        edit.opacitySeekBar.setProgress(255);
        assertEquals(1f, edit.darkenview.getAlpha(), 0.01f);
        // The darkening lies under the title: at full opacity the preset's yellow text and pink bar show, inside the frame.
        Bitmap frame = Ui.draw(edit.frameLayout);
        assertTrue(count(frame, 0xFFFFEB3B) > 0);
        assertTrue(count(frame, 0xFFE91E63) > 0);
        // One third of the way down the left edge shows neither preset colour, so the title does
        // not span the frame's full width.
        int leftEdge = frame.getPixel(0, frame.getHeight() / 3);
        assertTrue(leftEdge != 0xFFE91E63 && leftEdge != 0xFFFFEB3B);

        // Another effect starts from its own values, not the opening effect's presets.
        Ui.click(((RecyclerView) edit.findViewById(R.id.rv_seeallrecyle)).getChildAt(0).findViewById(R.id.cv_card));
        assertEquals("", edit.et_edittext1.getText().toString());
        assertFalse(edit.textDelegate.texts.containsValue("WELCOME"));
        // This effect's defaults are scale 50, x position 1920, and a bar in 0xFFFFD966 at the
        // centre row.
        assertEquals(50, edit.scaleSeekbar.getProgress());
        assertEquals(1920, edit.positionSeekbar_x.getProgress());
        assertTrue(bar(Ui.draw(edit.animationView), 0xFFFFD966, 160, 90));
    }

    @Test
    public void typingInEachFieldOfAnotherEffectReplacesItsText() throws Exception {
        // A pro user may open row 1, the pro effect, from inside the editor.
        EditActivity edit = open(0, true);
        RecyclerView others = edit.findViewById(R.id.rv_seeallrecyle);
        Ui.click(others.getChildAt(1).findViewById(R.id.cv_card));
        assertEquals("title_wave.json", AppConstants.effectName);
        // The effect's own strings, in field order, used as keys of the texts map.
        String[] hints = {"EPIC", "STORY", "BEGINS", "NOW"};
        android.widget.EditText[] fields = {edit.et_edittext1, edit.et_edittext2, edit.et_edittext3, edit.et_edittext4};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, fields[i].getVisibility());
            fields[i].setText("Line " + i);
            assertEquals("Line " + i, edit.textDelegate.texts.get(hints[i]));
        }
        // Clearing a field restores the original string as its own replacement.
        fields[0].setText("");
        assertEquals("EPIC", edit.textDelegate.texts.get("EPIC"));
    }

    @Test
    public void proEffectFromTheListOpensProForAFreeUser() throws Exception {
        // A free user who clicks the pro row is sent to Pro_activity, and the editor keeps the
        // previous effect's hints, texts and effectName.
        EditActivity edit = open(0, false);
        RecyclerView others = edit.findViewById(R.id.rv_seeallrecyle);
        Ui.click(others.getChildAt(1).findViewById(R.id.cv_card));
        assertEquals(Pro_activity.class.getName(), Ui.next(edit).getComponent().getClassName());
        assertEquals("SUBTITLE", edit.et_edittext2.getHint().toString());
        // Resuming, as after returning from the pro screen, must not switch to the pro effect.
        Ui.resume(edit);
        edit.et_edittext1.setText("Mine");
        assertEquals("Mine", edit.textDelegate.texts.get("YOUR TITLE"));
        assertEquals("title_glow.json", AppConstants.effectName);
    }

    @Test
    public void textAndShapeColoursComeFromThePicker() throws Exception {
        EditActivity edit = open(0, false);
        // Each icon click opens a picker: swatch 3 gives 0xFFF44336 for the first text, and swatch
        // 11 gives 0xFF4CAF50 for the shape.
        Ui.click(edit.iv_et1);
        pickSwatch(3);
        Ui.click(edit.iv_shape);
        pickSwatch(11);
        // The colour callbacks run, and tint the option icons, when the title draws.
        Bitmap title = Ui.draw(edit.animationView);
        assertEquals(0xFFF44336, Ui.centre(edit.iv_et1));
        assertEquals(0xFF4CAF50, Ui.centre(edit.iv_shape));
        // The shape colour tints the bar; the texts keep their own colours.
        assertTrue(bar(title, 0xFF4CAF50, 160, 90));
        assertTrue(count(title, 0xFFF44336) > 0);
        // 0xFFFFD866 still appears, so the pick did not recolour every text.
        assertTrue(count(title, 0xFFFFD866) > 0);
    }

    @Test
    public void scaleAndPositionBarsMoveTheTitle() throws Exception {
        // Each drawing is compared with the one before, so every slider change must alter the
        // rendered pixels on its own.
        EditActivity edit = open(0, false);
        Bitmap start = Ui.draw(edit.animationView);
        edit.scaleSeekbar.setProgress(30);
        Bitmap scaled = Ui.draw(edit.animationView);
        assertFalse(start.sameAs(scaled));
        edit.positionSeekbar_x.setProgress(90);
        Bitmap movedX = Ui.draw(edit.animationView);
        assertFalse(scaled.sameAs(movedX));
        edit.positionSeekbar_y.setProgress(90);
        assertFalse(movedX.sameAs(Ui.draw(edit.animationView)));
    }

    @Test
    public void positionBarsTakeTheTitleFromTheCentreToTheFrameEdges() throws Exception {
        EditActivity edit = open(0, false);
        SeekBar x = edit.positionSeekbar_x, y = edit.positionSeekbar_y;
        int gold = 0xFFFFD966;
        // Y moved first keeps the title centred across; its top end takes the title to the top edge.
        y.setProgress(0);
        Bitmap title = Ui.draw(edit.animationView);
        // With titleRow 0, bar samples the row at the scaled 330 offset, and columns 90 and 230,
        // one on each side of centre, must both be covered.
        assertTrue(bar(title, gold, 90, 0) && bar(title, gold, 230, 0));
        // A drag's end leaves the range as it was.
        shadowOf(y).getOnSeekBarChangeListener().onStopTrackingTouch(y);
        y.setProgress(y.getMax() / 2);
        title = Ui.draw(edit.animationView);
        assertTrue(bar(title, gold, 90, 90) && bar(title, gold, 230, 90));
        x.setProgress(0);
        title = Ui.draw(edit.animationView);
        // At x progress 0, the bar covers column 0 but no longer the centre column 160.
        assertTrue(bar(title, gold, 0, 90) && !bar(title, gold, 160, 90));
        shadowOf(x).getOnSeekBarChangeListener().onStopTrackingTouch(x);
        x.setProgress(x.getMax());
        title = Ui.draw(edit.animationView);
        // At the maximum, the bar reaches column 320, clamped to the last column, and leaves the
        // centre.
        assertTrue(bar(title, gold, 320, 90) && !bar(title, gold, 160, 90));
        x.setProgress(x.getMax() / 2);
        title = Ui.draw(edit.animationView);
        assertTrue(bar(title, gold, 90, 90) && bar(title, gold, 230, 90));
    }

    @Test
    public void playPauseSeekAndSnow() throws Exception {
        EditActivity edit = open(0, false);
        // Clicks without idling: Robolectric runs a started animation to its end on idle.
        edit.animationView.f();
        // The first click must make d() false and show ic_play; the second click reverses both.
        edit.playButton.performClick();
        assertFalse(edit.animationView.d());
        assertEquals(R.drawable.ic_play, shadowOf(edit.playButton.getDrawable()).getCreatedFromResId());
        edit.playButton.performClick();
        assertTrue(edit.animationView.d());
        assertEquals(R.drawable.ic_pause, shadowOf(edit.playButton.getDrawable()).getCreatedFromResId());
        // Calls the listener directly, as a user drag to progress 40, which must also leave d()
        // false.
        shadowOf(edit.playSeekBar).getOnSeekBarChangeListener().onProgressChanged(edit.playSeekBar, 40, true);
        assertFalse(edit.animationView.d());

        // The snow switch maps checked to VISIBLE and unchecked to GONE, not INVISIBLE.
        edit.sw_snow.setChecked(true);
        assertEquals(View.VISIBLE, edit.sf_snowfall.getVisibility());
        edit.sw_snow.setChecked(false);
        assertEquals(View.GONE, edit.sf_snowfall.getVisibility());
    }

    @Test
    public void blurToggleBlursAnImageBackground() throws Exception {
        // Row 2 has an image background, so the blur controls are visible.
        EditActivity edit = open(2, false);
        assertEquals(View.VISIBLE, edit.blurLayout.getVisibility());
        Bitmap sharp = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        edit.sw_blur.setChecked(true);
        // The blurred bitmap arrives later, so the test waits until the drawable holds a different
        // bitmap object.
        Ui.await(() -> ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap() != sharp);
        Bitmap blurred = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        assertNotEquals(sharp, blurred);
        // sameAs compares pixels, so this proves the new bitmap is not an identical copy.
        assertFalse(sharp.sameAs(blurred));
    }
}
