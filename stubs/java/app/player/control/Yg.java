package app.player.control;

import c.l.b.a.a.d_2;
import c.l.b.a.a.h.b_2;
import c.l.b.a.a.h.c_2;

/** Stand-in for AdMob's rewarded video ad: keeps its listener and unit; no ad ever loads. */
public class Yg implements b_2 {
    public c_2 listener;
    public String unitId;

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Only records the unit; no ad loads and the listener never hears back, unlike AdMob.
     */
    public void a(String unitId, d_2 request) {
        this.unitId = unitId;
    }
}
