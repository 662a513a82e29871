/*
 * Static helpers for a single HTTPS exchange: applyHeaders copies a request's headers onto the
 * connection, writeBody sends its body, gzip-compressed when the request asks for it, and
 * readStream turns a response stream into one string. Close failures are logged under one tag and
 * swallowed, so cleanup never replaces the main result or exception. applyHeaders must run before
 * writeBody, because request properties cannot be set once the output stream has opened the
 * connection.
 */
package app.report;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

public final class ConnectionUtils {
    public static String readStream(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            // No charset is given, so the platform default charset decodes the bytes.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // Lines are appended with no separator, so a body of "a\nb" comes back as
                    // "ab".
                    sb.append(readLine);
                } else {
                    return sb.toString();
                }
            }
        } finally {
            // Both the reader and the raw stream are closed, each failure only logged, whether
            // reading ended normally or threw.
            closeQuietly(bufferedReader);
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("PrivonorNetwork", "Unable to close the stream", e);
            }
        }
    }

    public static void writeBody(HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) throws IOException {
        // A null or empty body sends nothing and leaves output disabled on the connection.
        if (TextUtils.isEmpty(httpRequest.body)) {
            return;
        }
        DataOutputStream dataOutputStream = null;
        try {
            httpsURLConnection.setDoOutput(true);
            // The lookup uses the exact key "content-encoding", and only the value "gzip" selects
            // compression.
            String contentEncoding = httpRequest.headers.get("content-encoding");
            dataOutputStream = "gzip".equals(contentEncoding)
                    ? new DataOutputStream(new GZIPOutputStream(httpsURLConnection.getOutputStream()))
                    : new DataOutputStream(httpsURLConnection.getOutputStream());
            // The body is encoded as UTF-8 bytes.
            dataOutputStream.write(httpRequest.body.getBytes("UTF-8"));
            dataOutputStream.flush();
        } catch (Throwable e) {
            // On any failure the stream is closed without reporting close errors and the original
            // throwable is rethrown.
            closeQuietly(dataOutputStream);
            throw e;
        }
        try {
            // Closing is what finishes a gzip wrapper and writes its trailer; flush alone does not
            // complete a compressed body.
            dataOutputStream.close();
        } catch (IOException e) {
            Log.e("PrivonorNetwork", "Unable to close the stream", e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("PrivonorNetwork", "Unable to close the stream", e);
        }
    }

    public static void applyHeaders(@NonNull HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) {
        for (Map.Entry<String, String> entry : httpRequest.headers.entrySet()) {
            // setRequestProperty replaces any earlier value for the same key, so each header ends
            // up with its value from the map.
            httpsURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }
}
