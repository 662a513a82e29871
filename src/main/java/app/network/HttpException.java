package app.network;

/**
 * code is -998 for local failures and the HTTP status otherwise.
 */
public final class HttpException extends Exception {

    public final int code;
    public String errorResponse;

    public HttpException(String errorResponse, int httpStatusCode) {
        super("Http Error");
        this.code = httpStatusCode;
        this.errorResponse = errorResponse;
    }

    public HttpException(Exception e) {
        super("Exception", e);
        this.code = -998;
    }

    /**
     * errorResponse stays null in this constructor and the one above.
     */
    public HttpException(String message) {
        super(message);
        this.code = -998;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpStatusException{code=");
        sb.append(this.code);
        sb.append(", errorBody='");
        sb.append(this.errorResponse);
        sb.append("'}'");
        sb.append(super.toString());
        return sb.toString();
    }
}
