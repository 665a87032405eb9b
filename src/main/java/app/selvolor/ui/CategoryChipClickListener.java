/*
 * Wires category chips to Pick_background's paged image fetch, sharing that activity's paging
 * fields.
 */
package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Pick_background;

import app.common.ValueHolder;
import c.o.a.a.e_2;

/**
 * Implements e_2 and keeps the Pick_background it was created for. A tapped category chip
 * replaces the photo grid with page 1 of that category, and paging continues in it.
 */
public class CategoryChipClickListener implements e_2 {
    public final Pick_background owner;

    public CategoryChipClickListener(Pick_background owner) {
        this.owner = owner;
    }

    @Override
    public void a(c.o.a.a.a_2 chip) {
        // The chip must be a ValueHolder, or this cast throws ClassCastException.
        owner.currentCategory = ((ValueHolder) chip).text;
        owner.pageNumber = 1;
        owner.imageList.clear();
        // Notified before the fetch, so the grid shows empty rather than stale results while page
        // 1 loads.
        owner.imageAdapter.notifyDataSetChanged();
        owner.fetchPixabayImages("1", owner.currentCategory);
    }
}
