/*
 * Video picker counterpart of ShowBackgroundBannerCallback; the only difference is that it reaches
 * adView on a Video_pickActivity.
 */
package app.selvolor.ui;

import android.view.View;

import com.mitero.selvolor.SelvolorEng.Video_pickActivity;

import c.l.b.a.a.b_2;

/**
 * A b_2 subclass whose d() makes the activity's adView visible.
 */
public class ShowVideoBannerCallback extends b_2 {
    /**
     * Its adView must be set before d() fires, as no null check is made.
     */
    public final Video_pickActivity activity;

    public ShowVideoBannerCallback(Video_pickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
