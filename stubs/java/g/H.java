package g;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp's OkHttpClient: holds the timeouts the Retrofit stand-in's calls use. */
public class H {
    public long connectMillis = 10000;
    public long readMillis = 10000;
    public long writeMillis = 10000;

    /** newBuilder() */
    public a_2 b() {
        // Starts from the 10-second defaults instead of copying this client's timeouts as OkHttp's
        // newBuilder does.
        return new a_2();
    }

    /** OkHttpClient.Builder: a, b, c set the connect, read and write timeouts; a() builds. */
    public static class a_2 {
        public final H client = new H();

        public a_2 a(long time, TimeUnit unit) {
            client.connectMillis = unit.toMillis(time);
            return this;
        }

        public a_2 b(long time, TimeUnit unit) {
            client.readMillis = unit.toMillis(time);
            return this;
        }

        public a_2 c(long time, TimeUnit unit) {
            client.writeMillis = unit.toMillis(time);
            return this;
        }

        public H a() {
            return client;
        }
    }
}
