package c.a.a.g;

/** Stand-in for Lottie's ScaleXY: a horizontal and a vertical scale factor (1 = 100 %). */
public class d_2 {
    public final float a, b;

    public d_2(float sx, float sy) {
        this.a = sx;
        this.b = sy;
    }
}
