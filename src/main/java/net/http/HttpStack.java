/*
 * Connection abstraction for one request: call connect first, then read the status, headers,
 * length and body, then close.
 */
package net.http;

import net.rentarex.Request;

import java.io.IOException;
import java.io.InputStream;

/** One HTTP connection for a download request. */
public interface HttpStack {
    void connect(Request request) throws IOException;

    int getResponseCode() throws IOException;

    InputStream getInputStream() throws IOException;

    long getContentLength();

    String getResponseHeader(String name);

    void close();
}
