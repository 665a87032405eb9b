package e.a.a.a;

/** Stand-in for Blurry's blur factor: a, b the output width and height, plus blur radius and down-sampling. */
public class b_2 {
    /**
     * No colour overlay, unlike Blurry's blur factor.
     */
    public int a;
    public int b;
    public int radius = 25;
    public int sampling = 1;
}
