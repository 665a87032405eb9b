package c.a.a;

/** Stand-in for Lottie's LottieOnCompositionLoadedListener. */
public interface J {
    void a(i_2 composition);
}
