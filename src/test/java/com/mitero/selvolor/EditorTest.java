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
        new ProPrefs(app).setPro(pro);
        RecyclerView rows = list.findViewById(R.id.rv_seeallrecyle);
        Ui.click(rows.getChildAt(row).findViewById(R.id.cv_card));
        EditActivity edit = (EditActivity) Ui.follow(Ui.next(list));
        Ui.await(() -> !edit.progressDialog.isShowing());
        return edit;
    }

    static void pickSwatch(int index) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup grid = (ViewGroup) picker.findViewById(android.R.id.content);
        while (grid.getChildCount() == 1 && grid.getChildAt(0) instanceof ViewGroup) grid = (ViewGroup) grid.getChildAt(0);
        Ui.click(grid.getChildAt(index));
        assertFalse(picker.isShowing());
    }

    @Test
    public void presetEffectOpensWithItsTextsColoursScalePositionAndOpacity() throws Exception {
        EditActivity edit = open(2, false);
        assertEquals("WELCOME", edit.et_edittext1.getText().toString());
        assertEquals("WELCOME", edit.textDelegate.texts.get("HELLO"));
        assertEquals(120, edit.scaleSeekbar.getProgress());
        assertTrue(edit.positionSeekbar_x.getProgress() > 0);
        assertTrue(edit.positionSeekbar_y.getProgress() > 0);
        assertEquals(128 / 255f, edit.darkenview.getAlpha(), 0.01f);
        Ui.draw(edit.animationView);
        assertEquals(0xFFFFEB3B, Ui.centre(edit.iv_et1));
        assertEquals(0xFF03A9F4, Ui.centre(edit.iv_et2));
        assertEquals(0xFFE91E63, Ui.centre(edit.iv_shape));
        assertTrue(edit.main_image_view.getDrawable() instanceof BitmapDrawable);
        assertFalse(edit.progressDialog.isShowing());

        edit.opacitySeekBar.setProgress(255);
        assertEquals(1f, edit.darkenview.getAlpha(), 0.01f);
    }

    @Test
    public void typingInEachFieldOfAnotherEffectReplacesItsText() throws Exception {
        EditActivity edit = open(0, true);
        RecyclerView others = edit.findViewById(R.id.rv_seeallrecyle);
        Ui.click(others.getChildAt(1).findViewById(R.id.cv_card));
        assertEquals("title_wave.json", AppConstants.shareLink);
        String[] hints = {"EPIC", "STORY", "BEGINS", "NOW"};
        android.widget.EditText[] fields = {edit.et_edittext1, edit.et_edittext2, edit.et_edittext3, edit.et_edittext4};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, fields[i].getVisibility());
            fields[i].setText("Line " + i);
            assertEquals("Line " + i, edit.textDelegate.texts.get(hints[i]));
        }
        fields[0].setText("");
        assertEquals("EPIC", edit.textDelegate.texts.get("EPIC"));
    }

    @Test
    public void proEffectFromTheListOpensProForAFreeUser() throws Exception {
        EditActivity edit = open(0, false);
        RecyclerView others = edit.findViewById(R.id.rv_seeallrecyle);
        Ui.click(others.getChildAt(1).findViewById(R.id.cv_card));
        assertEquals(Pro_activity.class.getName(), Ui.next(edit).getComponent().getClassName());
        assertEquals("SUBTITLE", edit.et_edittext2.getHint().toString());
    }

    @Test
    public void textAndShapeColoursComeFromThePicker() throws Exception {
        EditActivity edit = open(0, false);
        Ui.click(edit.iv_et1);
        pickSwatch(3);
        Ui.click(edit.iv_shape);
        pickSwatch(11);
        // The colour callbacks run, and tint the option icons, when the title draws.
        Ui.draw(edit.animationView);
        assertEquals(0xFFF44336, Ui.centre(edit.iv_et1));
        assertEquals(0xFF4CAF50, Ui.centre(edit.iv_shape));
    }

    @Test
    public void scaleAndPositionBarsMoveTheTitle() throws Exception {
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
    public void playPauseSeekAndSnow() throws Exception {
        EditActivity edit = open(0, false);
        // Clicks without idling: Robolectric runs a started animation to its end on idle.
        edit.animationView.f();
        edit.playButton.performClick();
        assertFalse(edit.animationView.d());
        assertEquals(R.drawable.ic_play, shadowOf(edit.playButton.getDrawable()).getCreatedFromResId());
        edit.playButton.performClick();
        assertTrue(edit.animationView.d());
        assertEquals(R.drawable.ic_pause, shadowOf(edit.playButton.getDrawable()).getCreatedFromResId());
        shadowOf(edit.playSeekBar).getOnSeekBarChangeListener().onProgressChanged(edit.playSeekBar, 40, true);
        assertFalse(edit.animationView.d());

        edit.sw_snow.setChecked(true);
        assertEquals(View.VISIBLE, edit.sf_snowfall.getVisibility());
        edit.sw_snow.setChecked(false);
        assertEquals(View.GONE, edit.sf_snowfall.getVisibility());
    }

    @Test
    public void blurToggleBlursAnImageBackground() throws Exception {
        EditActivity edit = open(2, false);
        assertEquals(View.VISIBLE, edit.blurLayout.getVisibility());
        Bitmap sharp = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        edit.sw_blur.setChecked(true);
        Ui.await(() -> ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap() != sharp);
        Bitmap blurred = ((BitmapDrawable) edit.main_image_view.getDrawable()).getBitmap();
        assertNotEquals(sharp, blurred);
        assertFalse(sharp.sameAs(blurred));
    }
}
