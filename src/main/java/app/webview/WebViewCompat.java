/*
 * Declares the callback for posted web messages and a DEFAULT_VALUE of zero set in the static
 * initializer.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public final class WebViewCompat {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public interface WebMessageListener {
        /**
         * Receives the target view, the payload, the sender origin, whether it came from the main
         * frame, and a ReplyProxy.
         */
        void onPostMessage(@NonNull WebView view, @NonNull WebMessagePayload message, @NonNull Uri sourceOrigin, boolean isMainFrame, @NonNull ReplyProxy replyProxy);
    }
}
