package c.a.a.g;

/** Stand-in for Lottie's LottieValueCallback: a fixed value, or the value a subclass computes per frame. */
public class c_2 implements e_2 {
    public Object value;

    public c_2() {
    }

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(b_2 frameInfo) {
        return value;
    }
}
