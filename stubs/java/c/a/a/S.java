package c.a.a;

/** Stand-in for Lottie's RenderMode. */
public enum S {
    /**
     * Only SOFTWARE; Lottie's RenderMode also has AUTOMATIC and HARDWARE.
     */
    SOFTWARE
}
