package c.a.a;

/** Stand-in for Lottie's LottieProperty: the properties a value callback can replace on a text layer. */
public interface K {
    /** Fill colour, an Integer. */
    String a = "COLOR";
    /** A ColorFilter. */
    String B = "COLOR_FILTER";
    /** Position, a PointF in composition pixels. */
    String f = "TRANSFORM_POSITION";
    /** Scale, a c.a.a.g.d_2 (1 = 100 %). */
    String k = "TRANSFORM_SCALE";
}
