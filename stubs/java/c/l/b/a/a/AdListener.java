package c.l.b.a.a;

/** Stand-in for AdMob's AdListener under its long name. */
public abstract class AdListener extends b_2 {
}
