package app.selvolor.ui;

import com.mitero.selvolor.SelvolorEng.Pick_background;

import c.o.a.a.e_2;

/**
 * Implements e_2 and keeps the Pick_background it was created for.
 */
public class PickBackgroundRef implements e_2 {
    public final Pick_background owner;
    public PickBackgroundRef(Pick_background owner) {
        this.owner = owner;
    }
}
