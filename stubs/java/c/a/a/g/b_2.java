package c.a.a.g;

/** Stand-in for Lottie's LottieFrameInfo: a is the frame being drawn. */
public class b_2 {
    public final float a;

    public b_2(float frame) {
        this.a = frame;
    }
}
