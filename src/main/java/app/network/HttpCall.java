package app.network;

import java.net.URLConnection;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

/**
 * Performs one request and always returns an HttpResult; failures come back inside it instead of
 * being thrown.
 */
public final class HttpCall implements Callable {

    public final HttpRequest request;

    public HttpCall(HttpRequest request) {
        this.request = request;
    }

    public final Object call() {
        HttpRequest request2;
        HttpsURLConnection urlConnection = null;
        HttpResult result = null;
        try {
            request2 = this.request;
            URLConnection connection = HttpUtils.openConnection3(request2);
            // Only HTTPS is accepted; a plain http URL ends up as a -998 result through the catch
            // below.
            if (!(connection instanceof HttpsURLConnection)) {
                throw new IllegalStateException("Only Https connection allowed or set allowHttp in the HttpRequest");
            }
            urlConnection = (HttpsURLConnection) connection;
            urlConnection.setRequestMethod(request2.method);
            // Headers and body must be written before connect(); after connecting, the request can
            // no longer be changed.
            ConnectionUtils.applyHeaders(request2, urlConnection);
            ConnectionUtils.writeBody(request2, urlConnection);
            urlConnection.connect();
            int responseCode = urlConnection.getResponseCode();
            // Any 2xx status is read as success; other codes carry the error stream text in an
            // HttpException.
            if (responseCode >= 200 && responseCode < 300) {
                result = new HttpResult(responseCode, HttpUtils.readBody(urlConnection), null);
            } else {
                result = new HttpResult(responseCode, null, new HttpException(ConnectionUtils.readStream(urlConnection.getErrorStream()), responseCode));
            }
        } catch (Exception e) {
            // -998 marks a local failure where no HTTP status exists, matching HttpException's
            // default code.
            result = new HttpResult(-998, null, new HttpException(e));
        } finally {
            // Disconnects on every path, including failures raised after the connection was
            // opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }
}
