package app.network;

import java.util.HashMap;

/**
 * Mutable request data; headers must be non-null, because applyHeaders and writeBody read it.
 */
public final class HttpRequest {
    public String body;
    public String url;
    public int connectTimeoutMs;
    public HashMap headers;
    public HashMap params;
    public String method;
    public int readTimeoutMs;
}
