package c.l.b.a.a;

import android.os.Bundle;

/** Stand-in for AdMob's AdRequest: a holds the request's extras. */
public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
