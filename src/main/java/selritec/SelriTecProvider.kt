/*
 * Returns a view presenter for a browser: the Gecko flag selects a state built from the factory's
 * components, otherwise a session around an Android WebView. That WebView is created only on first
 * use and reused afterwards.
 */
package selritec

import android.content.Context
import android.webkit.WebView
import app.ui3.ViewPresenter
import browser.BrowserViewState
import browser.BrowserSession as SelriTecSession
import browser.webview.BrowserSession
import browser.webview.BrowserSessionView

class SelriTecProvider(
    context: Context,
    private val selriTecFactory: BrowserViewState.Components,
) {
    /**
     * Built on the first non-Gecko call and then kept, so every non-Gecko presenter from this
     * provider wraps the same WebView.
     */
    private val webView: Lazy<WebView> = lazy { WebView(context) }

    fun createBrowser(isGecko: Boolean): ViewPresenter {
        return if (isGecko) {
            BrowserViewState(
                SelriTecSession(
                    selriTecFactory.components,
                )
            )
        } else {
            // Reading value here triggers the WebView construction on the first call.
            BrowserSessionView(BrowserSession(webView.value))
        }
    }
}
