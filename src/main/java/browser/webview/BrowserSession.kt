package browser.webview

import android.webkit.WebView
import app.ui3.ViewSession

/**
 * Adapts a [WebView] instance to the [ViewSession] contract.
 *
 * @param webView The WebView managed by this session.
 */
class BrowserSession(private val webView: WebView): ViewSession {

    /**
     * Reports true only while the WebView has back history to return to.
     */
    override fun isVisible(): Boolean {
        return webView.canGoBack()
    }

    override fun createView(): Any {
        return webView
    }

    /**
     * Steps the WebView back one history entry.
     */
    override fun show() {
        webView.goBack()
    }

    /**
     * Child views are removed first, then the WebView is destroyed; the session can't be reused
     * afterwards.
     */
    override fun close() {
        webView.removeAllViews()
        webView.destroy()
    }
}
