package c.l.b.a.a.h;

import app.player.control.Vg;

/** Stand-in for AdMob's RewardedVideoAdListener. */
public interface c_2 {
    void D();
    void I();
    void J();
    void M();
    void m();
    void n();
    void c(int errorCode);
    void a(Vg reward);
}
