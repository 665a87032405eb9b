package pixabay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pixabay API (pixabay.com/api/ and /api/videos/) and its media hosts, answering from
 * stubs/pixabay/media/<Category>/: photos are the category's .jpg files; a video is a sub-folder named by its
 * picture_id holding <W>x<H>.mp4 renditions and thumb.jpg. Media URLs in answers point back at this server
 * itself; the app reaches pixabay.com and i.vimeocdn.com here through its hosts setting.
 * Run from the project folder: java stubs/java/pixabay/PixabayServer.java [port]   (default 8089)
 */
public class PixabayServer {
    public static final int PAGE_SIZE = 20;
    public static final String[] RENDITIONS = {"large", "medium", "small", "tiny"};
    public static File media = new File("stubs/pixabay/media");
    public static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Pixabay stand-in serving " + media.getAbsolutePath() + " on http://127.0.0.1:" + port);
    }

    /** Starts the server on the port (0 = a free one) and returns the bound port. */
    public static int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PixabayServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body;
        String type = "application/json";
        int code = 200;
        if (path.equals("/api/") || path.equals("/api") || path.startsWith("/api/videos")) {
            String base = "http://" + x.getRequestHeaders().getFirst("Host");
            body = search(path.startsWith("/api/videos"), query(x.getRequestURI().getRawQuery()), base)
                    .getBytes(StandardCharsets.UTF_8);
        } else {
            File f = file(path);
            if (f == null || !f.isFile()) {
                code = 404;
                body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                body = Files.readAllBytes(f.toPath());
                type = f.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            }
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    /** /video/<picture_id>_640x360.jpg is a video's thumb.jpg; /media/<path> a file under the media folder. */
    static File file(String path) throws IOException {
        if (path.startsWith("/video/") && path.endsWith("_640x360.jpg")) {
            String id = path.substring(7, path.length() - 12);
            for (File c : list(media)) {
                if (new File(c, id + "/thumb.jpg").isFile()) return new File(c, id + "/thumb.jpg");
            }
            return null;
        }
        if (!path.startsWith("/media/")) return null;
        File f = new File(media, path.substring(7)).getCanonicalFile();
        return f.getPath().startsWith(media.getCanonicalPath() + File.separator) ? f : null;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** q picks the category folder (case-insensitive, empty = all); page counts from 1 (empty = 1). */
    static String search(boolean videos, Map<String, String> q, String base) {
        // Only q and page are read. Key, per_page and the other parameters are ignored, unlike the
        // Pixabay API, which requires key and honours per_page.
        String category = q.getOrDefault("q", "").trim();
        List<File> items = new ArrayList<>();
        for (File c : list(media)) {
            if (!c.isDirectory() || !(category.isEmpty() || c.getName().equalsIgnoreCase(category))) continue;
            for (File f : list(c)) {
                if (videos ? f.isDirectory() : f.getName().toLowerCase().endsWith(".jpg")) items.add(f);
            }
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        StringBuilder hits = new StringBuilder();
        long from = (long) (page - 1) * PAGE_SIZE;
        for (long i = from; i < Math.min(items.size(), from + PAGE_SIZE); i++) {
            File f = items.get((int) i);
            // Image ids are the item's position in the filtered listing, so the same file gets
            // another id under another query. Pixabay ids stay fixed per image.
            hits.append(i > from ? "," : "").append(videos ? video(f, base) : image(f, i + 1, base));
        }
        // totalHits always equals total here, whereas Pixabay caps totalHits at the number of hits
        // its API will page through.
        return "{\"total\":" + items.size() + ",\"totalHits\":" + items.size() + ",\"hits\":[" + hits + "]}";
    }

    static String url(File f, String base) {
        return base + "/media/" + f.getParentFile().getName() + "/" + f.getName();
    }

    static String image(File f, long id, String base) {
        String u = url(f, base);
        // Hits carry only id, tags and three URLs, far fewer fields than Pixabay returns, such as
        // user and pageURL.
        return "{\"id\":" + id + ",\"tags\":\"" + f.getParentFile().getName().toLowerCase() + "\",\"previewURL\":\"" + u
                + "\",\"webformatURL\":\"" + u + "\",\"largeImageURL\":\"" + u + "\"}";
    }

    /** Renditions sorted by width, largest first; with fewer than four files the smallest fills the rest. */
    static String video(File dir, String base) {
        File[] files = dir.listFiles((d, n) -> n.matches("\\d+x\\d+\\.mp4"));
        Arrays.sort(files, Comparator.comparingInt((File f) -> -Integer.parseInt(f.getName().split("x")[0])));
        StringBuilder v = new StringBuilder();
        for (int k = 0; k < RENDITIONS.length; k++) {
            File f = files[Math.min(k, files.length - 1)];
            String[] wh = f.getName().replace(".mp4", "").split("x");
            v.append(k > 0 ? "," : "").append("\"").append(RENDITIONS[k]).append("\":{\"url\":\"").append(base).append("/media/")
                    .append(dir.getParentFile().getName()).append("/").append(dir.getName()).append("/").append(f.getName())
                    .append("\",\"width\":").append(wh[0]).append(",\"height\":").append(wh[1])
                    .append(",\"size\":").append(f.length()).append("}");
        }
        // Duration is always 1 here, not the clip's length in seconds as Pixabay gives it.
        return "{\"id\":" + dir.getName() + ",\"picture_id\":\"" + dir.getName() + "\",\"tags\":\""
                + dir.getParentFile().getName().toLowerCase() + "\",\"duration\":1,\"videos\":{" + v + "}}";
    }

    static List<File> list(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return new ArrayList<>();
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}
