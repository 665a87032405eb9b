package g;

import java.io.IOException;

/** Stand-in for OkHttp's ResponseBody: the bytes of a whole response. */
public class ResponseBody {
    public final byte[] data;

    public ResponseBody(byte[] data) {
        this.data = data;
    }

    public byte[] bytes() throws IOException {
        // Returns the same array on every call, while OkHttp's body can be read only once.
        return data;
    }
}
