package app.galsavex

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.channels.Channel

/** The WebView client of the system script runner: [bounce] waits until the WebView finished loading a page. */
class CardBounceCallback : WebViewClient() {
    /**
     * Conflated: only the latest finished URL is kept, so a load that finishes before bounce() is
     * called still ends the wait.
     */
    private val pageLoads = Channel<String?>(Channel.CONFLATED)

    override fun onPageFinished(view: WebView?, url: String?) {
        pageLoads.trySend(url)
    }

    suspend fun bounce() {
        pageLoads.receive()
    }
}
