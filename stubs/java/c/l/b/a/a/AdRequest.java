package c.l.b.a.a;

/** Stand-in for AdMob's AdRequest under its long name. */
public class AdRequest extends d_2 {

    public static class Builder extends d_2.a_2 {
        @Override
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
