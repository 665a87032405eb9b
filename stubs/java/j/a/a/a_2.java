package j.a.a;

/** Stand-in for Retrofit's Gson converter factory; the callers read the raw body, so it converts nothing. */
public class a_2 {
    public static a_2 a() {
        return new a_2();
    }
}
