package c.f.a.g.a;

/** Stand-in for Glide's SimpleTarget. */
public abstract class g_2 implements i_2 {
}
