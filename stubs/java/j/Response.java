package j;

/** Stand-in for Retrofit's Response; raw() (OkHttp's response) is the same object. */
public class Response<T> {
    public final int code;
    public final String url;
    public final T body;

    /**
     * Public here, while Retrofit's Response constructor is private and responses come from static
     * factories such as success() and error().
     */
    public Response(int code, String url, T body) {
        this.code = code;
        this.url = url;
        this.body = body;
    }

    public T body() {
        return body;
    }

    public Response<T> raw() {
        return this;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", url=" + url + "}";
    }
}
