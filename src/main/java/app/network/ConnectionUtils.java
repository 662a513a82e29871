package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

/**
 * Helpers for reading and writing connection streams.
 */
public final class ConnectionUtils {
    /**
     * A null stream returns "" instead of failing.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = null;
        if (inputStream == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            // Uses the platform default charset, not the charset the response declares.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true) {
                // readLine removes line breaks, so multi-line content is joined with no
                // separators.
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            String sb2 = sb.toString();
            // Both close errors are ignored, so a failing close never hides the text that was
            // already read.
            try {
                bufferedReader.close();
            } catch (IOException unused) {
            }
            try {
                inputStream.close();
            } catch (IOException unused2) {
            }
            return sb2;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException unused3) {
                }
            }
            try {
                inputStream.close();
            } catch (IOException unused4) {
            }
            throw th;
        }
    }

    public static void writeBody(HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) throws IOException {
        // An empty or null body writes nothing and leaves the request without output.
        if (!TextUtils.isEmpty(httpRequest.body)) {
            DataOutputStream dataOutputStream = null;
            try {
                httpsURLConnection.setDoOutput(true);
                // Header keys are matched exactly, so only the lowercase key "content-encoding"
                // turns on gzip.
                if ("gzip".equals(httpRequest.headers.get("content-encoding"))) {
                    dataOutputStream = new DataOutputStream(new GZIPOutputStream(httpsURLConnection.getOutputStream()));
                } else {
                    dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                }
                // The body is encoded as UTF-8 bytes.
                dataOutputStream.write(httpRequest.body.getBytes("UTF-8"));
                dataOutputStream.flush();
            } catch (Throwable th) {
                if (dataOutputStream != null) {
                    try {
                        dataOutputStream.close();
                    } catch (IOException unused) {
                    }
                }
                throw th;
            }
            // Closing ends the gzip stream, which writes its trailer.
            try {
                dataOutputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    public static void applyHeaders(@NonNull HttpRequest httpRequest, HttpsURLConnection httpsURLConnection) {
        for (Map.Entry entry : (Set<Map.Entry>) httpRequest.headers.entrySet()) {
            httpsURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }
}
