package app.network;

/**
 * Carries either a body or an error; ResponseHandler checks the error first.
 */
public final class HttpResult {
    public final String body;

    public final int statusCode;

    public final HttpException error;

    public HttpResult(int code, String body, HttpException httpException) {
        this.statusCode = code;
        this.body = body;
        this.error = httpException;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Result{code=");
        sb.append(this.statusCode);
        sb.append(", response='");
        sb.append(this.body);
        sb.append("', errorResponse=");
        sb.append(this.error);
        // Headers are never stored, so this always prints null for them.
        sb.append(", headers=null}");
        return sb.toString();
    }
}
