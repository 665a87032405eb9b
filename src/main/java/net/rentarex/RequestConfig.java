/*
 * Plain settings holder that the Request constructor copies field by field. headers and tag stay
 * null unless set. Reassigning a field after the Request is built does not change that Request.
 */
package net.rentarex;

import net.Priority;

import java.util.HashMap;
import java.util.List;

public class RequestConfig {

    public String url;
    public String dirPath;
    public String fileName;
    public String tag;
    public HashMap<String, List<String>> headers;
    public Priority priority;
    public int connectTimeout;
    public int readTimeout;


    /**
     * priority starts as MEDIUM, and connectTimeout and readTimeout start at 0.
     */
    public RequestConfig(String url, String dirPath, String fileName) {
        this.priority = Priority.MEDIUM;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
