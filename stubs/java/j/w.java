package j;

import g.H;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Stand-in for Retrofit: a(Class) builds the API from its @GET (j.b.d_2) and @Query (j.b.p) annotations. */
public class w {
    public final String baseUrl;
    public final H client;

    public w(String baseUrl, H client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    /** create(): each method returns a j.b_2 call for base URL + relative URL + its query parameters. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return new b_2<Object>(url(method, args), client);
        });
    }

    public String url(Method method, Object[] args) throws Exception {
        String url = new java.net.URL(new java.net.URL(baseUrl), method.getAnnotation(j.b.d_2.class).value()).toString();
        Annotation[][] params = method.getParameterAnnotations();
        for (int i = 0; i < params.length; i++) {
            for (Annotation a : params[i]) {
                if (a instanceof j.b.p && args[i] != null) {
                    url += (url.contains("?") ? "&" : "?") + URLEncoder.encode(((j.b.p) a).value(), StandardCharsets.UTF_8)
                            + "=" + URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8);
                }
            }
        }
        return url;
    }

    /** Retrofit.Builder */
    public static class a_2 {
        public String baseUrl;
        public H client = new H();

        public a_2 a(String baseUrl) {
            // The URL is stored as given, unlike Retrofit's baseUrl(), which throws
            // IllegalArgumentException when the path does not end in /.
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(H client) {
            this.client = client;
            return this;
        }

        public a_2 a(j.a.a.a_2 converterFactory) {
            return this;
        }

        /**
         * A missing base URL passes here, unlike Retrofit's build(), which throws
         * IllegalStateException.
         */
        public w a() {
            return new w(baseUrl, client);
        }
    }
}
