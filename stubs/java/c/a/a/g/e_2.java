package c.a.a.g;

/** Stand-in for Lottie's SimpleLottieValueCallback: gives a property's value for the frame being drawn. */
public interface e_2 {
    Object a(b_2 frameInfo);
}
