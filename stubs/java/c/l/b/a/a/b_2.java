package c.l.b.a.a;

/** Stand-in for AdMob's AdListener: a() ad closed, d() ad loaded. Never called, as no ad loads. */
public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }
}
