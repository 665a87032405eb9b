package c.f.a.g.a;

/** Stand-in for Glide's Target: a(resource, transition) receives the loaded Bitmap or Drawable. */
public interface i_2 {
    void a(Object resource, c.f.a.g.b.d_2 transition);
}
