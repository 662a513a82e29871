/*
 * Hosts one WebView for the object's whole lifetime and exposes it to web pages as a JavaScript
 * object named "webview". init sets up the view and registers that bridge, loadUrl navigates on
 * the main context, and Content embeds the same view instance in Compose. release tears the view
 * down last. Pages call back through exitTakeOver, which hands control to the injected exit
 * reference, and through playHaptics, which turns a JSON pattern into a waveform.
 */
package takeover.browser

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.haptic.HapticController
import app.haptics.patterns
import app.infra.CoroutineContextProvider
import com.eldatra.core.effects.FetchHapticFeedback
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import takeover.Browser
import takeover.WebViewExitReference

class WebViewBrowser(
    private val endTakeOver: WebViewExitReference,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val hapticsManager: HapticController,
    context: Context,
    moshiBuilder: Moshi.Builder
) :
    Browser {

    /**
     * Built once and reused for every haptics payload.
     */
    private val moshi = moshiBuilder.build()
    private val webView = WebView(context)

    /**
     * Starts the load on the main context and always returns false.
     */
    override suspend fun loadUrl(url: String): Boolean {
        return withContext(coroutineContextProvider.mainContext) {
            webView.loadUrl(url)
            false
        }
    }

    override suspend fun init(clientName: String) {
        webView.apply {
            // Add JavaScript interface
            addJavascriptInterface(this@WebViewBrowser, "webview")

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true

                // Enable zoom
                builtInZoomControls = true
                displayZoomControls = false

                // Enable better compatibility
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                useWideViewPort = true

                // Enable media playback
                mediaPlaybackRequiresUserGesture = false
            }
        }
    }

    @Composable
    override fun Content() {
        // The factory returns the existing view, so Compose shows the instance set up in init
        // rather than a new one.
        AndroidView(
            factory = { webView },
            modifier = Modifier.Companion.fillMaxSize()
        )
    }

    @Suppress("unused")
    @JavascriptInterface
    fun exitTakeOver(message: String?) {
        // Passes the page's message, which may be null, together with this browser.
        endTakeOver(message, this)
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JavascriptInterface
    fun playHaptics(data: String?) {
        val outer: List<List<Any?>>? = data?.let {
            // A non-list inner element fails the cast and is caught here, so null input, bad JSON
            // and wrong shapes all give null.
            try {
                // Bridge payload -> List<List<Any?>>
                val adapter = moshi.adapter(List::class.java)
                adapter.fromJson(data)?.map { it as List<Any?> }
            } catch (_: Exception) {
                null
            }
        }

        // Each inner element must be a pair-like [value, timing]
        val mapped: List<Pair<Long, Int>>? =
            if (outer.isNullOrEmpty() || outer.any { it.size != 2 || it[1] !is Number }) {
                null
            } else {
                outer.map { pair ->
                    val v = (pair[0] as? Number)?.toLong() ?: 0L   // a null timing counts as 0
                    // Moshi decodes JSON numbers as Double, so 50.0 becomes 50.
                    val t = (pair[1] as Number)
                        .toLong()            // ensure Long first
                        .toInt()
                    (v to t)     // -> Pair<Long, Int>
                }
            }
        // With no valid pattern, the default from patterns plays instead.
        val patternToPlay = mapped?.let { pattern ->
            FetchHapticFeedback(pattern)
        } ?: patterns.value

        hapticsManager.playWaveform(patternToPlay)
    }

    override fun release() {
        // Clean up WebView resources
        webView.apply {
            // Child views are removed before destroy, and the view must not be used after this.
            removeAllViews()
            destroy()
        }
    }

    /**
     * Callers supply only the exit reference, and the implementation provides the other
     * dependencies.
     */
    fun interface Factory {
        fun create(endTakeOver: WebViewExitReference): WebViewBrowser
    }
}
