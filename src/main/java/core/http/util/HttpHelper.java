/*
 * Follows redirects by closing each stack, rewriting request.url and reconnecting on a fresh
 * stack. Callers must use the returned stack, because the one passed in may already be closed.
 */
package core.http.util;

import net.http.HttpStack;
import net.rentarex.Request;
import net.zendezo.DownloadConfig;

import java.io.IOException;
import java.net.URL;

public class HttpHelper {

    /**
     * Follows up to 5 redirects (301, 302, 303, 307, 308): each Location, resolved against the
     * current url, becomes request.url and is opened on a new stack, which is returned.
     */
    public static HttpStack handleRedirect(HttpStack stack, Request request) throws IOException {
        // After five hops the last stack is returned, even if it still answers with a redirect
        // code.
        for (int i = 0; i < 5; i++) {
            int code = stack.getResponseCode();
            if (code != 301 && code != 302 && code != 303 && code != 307 && code != 308) {
                break;
            }
            String location = stack.getResponseHeader("Location");
            stack.close();
            request.url = new URL(new URL(request.url), location).toString();
            stack = DownloadConfig.instance.getHttpStack();
            stack.connect(request);
        }
        return stack;
    }
}
