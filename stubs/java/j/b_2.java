package j;

import g.H;

/** Stand-in for Retrofit's Call under its obfuscated name. */
public class b_2<T> extends Call<T> {
    public b_2(String url, H client) {
        super(url, client);
    }
}
