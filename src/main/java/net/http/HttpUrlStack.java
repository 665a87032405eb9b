/*
 * Implements HttpStack with HttpURLConnection, opening one connection per connect call and
 * applying the request's timeouts, manual redirects and resume range.
 */
package net.http;

import net.rentarex.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUrlStack implements HttpStack {
    /**
     * Null until connect; every method except close assumes it is set.
     */
    public HttpURLConnection connection;

    @Override
    public void connect(Request request) throws IOException {
        connection = (HttpURLConnection) new URL(request.url).openConnection();
        // Both timeouts are in milliseconds; for HttpURLConnection, zero means no limit.
        connection.setConnectTimeout(request.connectTimeout);
        connection.setReadTimeout(request.readTimeout);
        // Redirects are followed by HttpHelper, which also records the new url.
        connection.setInstanceFollowRedirects(false);
        // For example, 1024 bytes already written gives the header bytes=1024-.
        if (request.downloadedBytes != 0) {
            // A resumed download asks only for the bytes after those already written.
            connection.addRequestProperty("Range", "bytes=" + request.downloadedBytes + "-");
        }
        connection.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public long getContentLength() {
        // Returns -1 when the server sends no length.
        return connection.getContentLengthLong();
    }

    @Override
    public String getResponseHeader(String name) {
        // Null when the header is absent.
        return connection.getHeaderField(name);
    }

    @Override
    public void close() {
        // Before connect the field is null, so close does nothing.
        if (connection != null) {
            connection.disconnect();
        }
    }
}
