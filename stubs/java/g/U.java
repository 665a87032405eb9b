package g;

/** Stand-in for OkHttp's ResponseBody under its obfuscated name. */
public class U extends ResponseBody {
    public U(byte[] data) {
        super(data);
    }
}
