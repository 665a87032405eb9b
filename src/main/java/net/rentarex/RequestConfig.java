package net.rentarex;

import net.Priority;

import java.util.HashMap;
import java.util.List;

public class RequestConfig {

    public String url;
    public String method;
    public String body;
    public String tag;
    public Object payload;
    public HashMap<String, List<String>> headers;
    public Priority responseType;
    public int priority;
    public int retryLimit;


    /**
     * Arguments are stored as url, method and body, in that order. responseType starts as MEDIUM,
     * and priority and retryLimit start at 0.
     */
    public RequestConfig(String body, String method, String body1) {
        this.responseType = Priority.MEDIUM;
        this.url = body;
        this.method = method;
        this.body = body1;
    }
}
