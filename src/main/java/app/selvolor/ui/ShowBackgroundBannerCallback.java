/*
 * Ad view reveal for the background picker; Pick_background.adView must be non-null when d() runs,
 * since it is used without a check.
 */
package app.selvolor.ui;

import android.view.View;

import com.mitero.selvolor.SelvolorEng.Pick_background;

import c.l.b.a.a.b_2;

/**
 * A b_2 subclass whose d() makes the owner's adView visible.
 */
public class ShowBackgroundBannerCallback extends b_2 {
    public final Pick_background owner;

    public ShowBackgroundBannerCallback(Pick_background owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
        owner.adView.setVisibility(View.VISIBLE);
    }
}
