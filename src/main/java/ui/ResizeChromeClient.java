/*
 * Chrome client that, on every page-load progress update, runs ITBL.resize in the stored web view
 * with the height of the page body.
 */
package ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ResizeChromeClient extends WebChromeClient {
    public final HtmlWebView webView;

    public ResizeChromeClient(HtmlWebView browser) {
        webView = browser;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The script runs in the web view given to the constructor, not in the view passed here,
        // and it runs on every progress step.
        webView.loadUrl("javascript:ITBL.resize(document.body.getBoundingClientRect().height)");
    }
}
