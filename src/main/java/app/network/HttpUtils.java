package app.network;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import util.StringBuilders;

public final class HttpUtils {

    /**
     * Gzip is detected only from the exact Content-Encoding value "gzip".
     */
    public static String readBody(HttpsURLConnection httpsURLConnection) throws IOException {
        String str;
        if ("gzip".equals(httpsURLConnection.getContentEncoding())) {
            GZIPInputStream gZIPInputStream = new GZIPInputStream(httpsURLConnection.getInputStream());
            str = ConnectionUtils.readStream(gZIPInputStream);
        } else {
            str = ConnectionUtils.readStream(httpsURLConnection.getInputStream());
        }
        return str;
    }

    /**
     * The URL must start with "http"; otherwise HttpException is thrown before any connection is
     * made.
     */
    public static URLConnection openConnection3(HttpRequest httpRequest) throws IOException, HttpException {
        if (httpRequest.url.startsWith("http")) {
            StringBuilder sb = StringBuilders.of(httpRequest.url);
            HashMap hashMap = httpRequest.params;
            if (!(hashMap == null || hashMap.isEmpty())) {
                int i = 0;
                // Only values are URL-encoded; keys are added as they are. The order follows
                // HashMap iteration and is not stable.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    try {
                        // i counts appended pairs, so the first one gets "?" and every later one
                        // "&". The URL must not already have a query string.
                        if (i == 0) {
                            sb.append("?");
                        } else {
                            sb.append("&");
                        }
                        sb.append(String.format("%s=%s", new Object[]{entry.getKey(), URLEncoder.encode((String) entry.getValue(), "UTF-8")}));
                        i++;
                    } catch (UnsupportedEncodingException unused) {
                    }
                }
            }
            URL url2 = new URL(sb.toString());
            URLConnection openConnection = url2.openConnection();
            openConnection.setConnectTimeout(httpRequest.connectTimeoutMs);
            openConnection.setReadTimeout(httpRequest.readTimeoutMs);
            openConnection.setDoInput(true);
            // Caching is turned on, so responses may come from a cache when one is installed.
            openConnection.setUseCaches(true);
            return openConnection;
        }
        throw new HttpException(androidx.fragment.app.p_2.c("There is no HOST for the provided url: ", httpRequest.url));
    }
}
