package c.f.a.g.b;

/** Stand-in for Glide's Transition; loads are delivered without one (null). */
public interface d_2 {
}
