package j;

import android.os.Handler;
import android.os.Looper;

import g.H;
import g.U;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pixabay.Hosts;

/** Stand-in for Retrofit's Call: a GET of the URL, its host resolved through the hosts setting. */
public class Call<T> {
    public final String url;
    public final H client;

    public Call(String url, H client) {
        this.url = url;
        this.client = client;
    }

    /** request() */
    public String m() {
        return "Request{method=GET, url=" + url + "}";
    }

    /** enqueue(): the GET runs on its own thread; the callback is answered on the main looper. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(Callback callback) {
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(Hosts.resolve(url)).openConnection();
                c.setConnectTimeout((int) client.connectMillis);
                c.setReadTimeout((int) client.readMillis);
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                byte[] data = in == null ? new byte[0] : in.readAllBytes();
                if (in != null) in.close();
                // Error responses keep their bytes as body() here, unlike Retrofit, where a
                // non-2xx response has a null body() and its bytes in errorBody().
                Response<T> response = new Response<>(code, url, (T) new U(data));
                post(() -> callback.onResponse(this, response));
            } catch (IOException | RuntimeException e) {
                post(() -> callback.onFailure(this, e));
            }
        }, "retrofit-call");
        thread.setDaemon(true);
        thread.start();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
