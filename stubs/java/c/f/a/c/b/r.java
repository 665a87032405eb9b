package c.f.a.c.b;

/** Stand-in for Glide's DiskCacheStrategy; the stand-in keeps no cache. */
public class r {
    public static final r a = new r();
}
