/*
 * Plain holder for one outgoing request: method, URL, headers, parameters, body and a retry flag.
 */
package app.report;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final Map<String, String> headers;
    public final String method;
    public final Map<String, String> params;
    public String body;
    public boolean retryable;
    public final String url;

    public HttpRequest(String url, HashMap headers, Map params, String body) {
        // Delegates with method "POST" and sets the body afterwards, since the four-argument
        // constructor does not take one.
        this("POST", url, headers, params);
        this.body = body;
    }

    public HttpRequest(String method, String url, Map<String, String> headers, Map<String, String> params) {
        // Every request starts as retryable.
        this.retryable = true;
        this.method = method;
        this.url = url;
        // Null maps become empty ones, so callers such as applyHeaders can iterate without null
        // checks; non-null maps are stored as given, not copied.
        if (headers == null) {
            headers = new HashMap<>();
        }
        this.headers = headers;
        if (params == null) {
            params = new HashMap<>();
        }
        this.params = params;
    }
}
