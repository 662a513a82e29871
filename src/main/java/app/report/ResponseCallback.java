/*
 * Receives the result of an asynchronous HTTP request, either a response or an exception.
 */
package app.report;

public interface ResponseCallback {
    void onSuccess(HttpResponse httpResponse);

    void onError(Exception e);
}
