package c.f.a.g;

/** Stand-in for Glide's RequestOptions; the disk cache strategy changes nothing here. */
public class f_2 {
    public f_2 a(c.f.a.c.b.r strategy) {
        return this;
    }
}
