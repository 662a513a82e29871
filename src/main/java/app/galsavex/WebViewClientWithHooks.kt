package app.galsavex

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.jsoup.Jsoup
import semaphores.SemaphoreFlagRepository

/**
 * Fetches http(s) requests itself through OkHttp and prepends scriptSource to each HTML head, so
 * the hook runs ahead of the page's own head scripts.
 */
class WebViewClientWithHooks(flagsUseCase: SemaphoreFlagRepository) : WebViewClient(), FlagsProvider {
    override val pageState = flagsUseCase

    private val httpClient = OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .cookieJar(WebViewCookieJar())
        .build()
    private val pageLoadedState = MutableStateFlow(false)
    @Volatile
    private var pageLoadToken: String? = null
    /**
     * Keyed by requestId, but read by request URL, so a POST only finds its body when requestId is
     * that URL.
     */
    val bodyCache: MutableMap<String, ByteArray> = ConcurrentHashMap()

    var scriptSource: String? = null
    var ignoredUrlPatterns: List<Regex> = listOf()

    suspend fun waitForPageLoad() {
        pageLoadedState.first { it }
        pageLoadedState.value = false
    }

    @JavascriptInterface
    fun addBody(body: String?, requestId: String?) {
        if (body != null && requestId != null) {
            bodyCache[requestId] = body.toByteArray()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A finish only counts after a start has issued a token, so an unmatched finish leaves the
        // state unchanged.
        synchronized(this) {
            if (pageLoadToken != null) {
                pageLoadToken = null
                pageLoadedState.value = true
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        synchronized(this) {
            pageLoadToken = UUID.randomUUID().toString()
            pageLoadedState.value = false
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        if (request == null) {
            return null
        }
        if (scriptSource == null) {
            return null
        }
        // WebView calls this off the UI thread, so blocking on the flag check does not stall
        // rendering.
        if (runBlocking { !hasAccess(PelmedorInterceptFlagKey) }) {
            return null
        }
        for (ignoredUrlPattern in ignoredUrlPatterns) {
            if (ignoredUrlPattern.containsMatchIn(request.url.toString())) {
                return null
            }
        }
        return request.url.scheme?.takeIf { it == "http" || it == "https" }?.let {
            val url = request.url
            val headers = request.requestHeaders
            // The body is removed when used, so a repeated POST needs a fresh addBody call to be
            // intercepted.
            val requestBody = if (request.method.equals("POST", true))  bodyCache.remove(request.url.toString()) else null
            if (request.method.equals("POST", true) && requestBody == null) {
                // A POST can only be replayed with a body captured through addBody
                return null
            }
            // On a network error res is null, and returning null below lets WebView load the
            // request itself.
            val res = runCatching {
                httpClient.newCall(
                    okhttp3.Request.Builder()
                        .url(url.toString())
                        .headers(Headers.headersOf(*headers.flatMap { (key, value) -> listOf(key, value) }.toTypedArray()))
                        .method(request.method, requestBody?.toRequestBody())
                        .build()
                ).execute()
            }.getOrNull()
            val body = res?.body ?: return null
            // For "text/html; charset=UTF-8" this gives ["text/html", "charset=UTF-8"].
            val mimes = body.contentType()?.toString()?.split(";")?.map { it.trim() }
            val mime = mimes?.getOrNull(0)
            if (mime.equals("text/html", true)) {
                val html = body.string()
                val document = Jsoup.parse(html)
                if (document != null) {
                    // Inject the hook script at the start of the document head
                    document.head()?.prepend(scriptSource)

                    WebResourceResponse(mime, Charsets.UTF_8.name(), document.toString().toByteArray().inputStream())
                } else {
                    WebResourceResponse(mime, Charsets.UTF_8.name(), html.toByteArray().inputStream())
                }
            } else {
                // Non-HTML bodies are passed through unmodified.
                WebResourceResponse(mime, body.contentType()?.charset()?.name(), body.byteStream())
            }
        }
    }
}
