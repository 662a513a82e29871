/*
 * Intercepts WebView navigations whose URL StringsKt.G matches against the custom-scheme prefix,
 * posts them on the default EventBus as a DoDeepLinkEvent, and stops the WebView from loading
 * them. Other URLs fall through to the default WebViewClient handling. The request-based and
 * string-based overloads apply the same rule.
 */
package app.diagnostics;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.events4.DoDeepLinkEvent;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

public final class DeepLinkWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        if (webResourceRequest != null) {
            Uri uri = webResourceRequest.getUrl();
            if (uri != null) {
                String uri2 = uri.toString();
                if (uri2 != null && StringsKt.G(uri2, "lanlevan://", false)) {
                    Uri url = webResourceRequest.getUrl();
                    if (url != null) {
                        str = url.toString();
                    } else {
                        str = null;
                    }
                    EventBus.getDefault().post(new DoDeepLinkEvent(str, 6));
                    // Returning true tells the WebView the URL was handled, so the page is not
                    // loaded.
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null && StringsKt.G(str, "lanlevan://", false)) {
            EventBus.getDefault().post(new DoDeepLinkEvent(str, 6));
            return true;
        } else if (!super.shouldOverrideUrlLoading(webView, str)) {
            return false;
        } else {
            return true;
        }
    }
}
