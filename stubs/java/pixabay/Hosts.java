package pixabay;

import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

/** The hosts setting (hosts.properties on the class path, overridable per key by a system property). */
public class Hosts {
    public static final Properties FILE = new Properties();

    static {
        try (InputStream in = Hosts.class.getResourceAsStream("/hosts.properties")) {
            if (in != null) FILE.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** "https://pixabay.com/api/?q=x" becomes "http://127.0.0.1:8089/api/?q=x"; unmapped hosts stay as they are. */
    public static String resolve(String url) {
        URI u = URI.create(url);
        String key = "host." + u.getHost();
        String to = System.getProperty(key, FILE.getProperty(key));
        if (to == null) return url;
        return to + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
    }
}
