package app.galsavex

import android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import kotlinx.coroutines.withContext

/**
 * Configures webView and its client for scriptId, then runs the script on the IO context.
 */
internal suspend fun SystemScriptRunner.startScriptCoroutine(
    scriptId: String,
    jsBridge: Any,
    bridgeName: String,
    providerUrl: String?,
    userAgent: String?,
) {
    webView.layoutParams = ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    webView.visibility = View.GONE
    webView.id = R.id.pelmedor_webview
    with(webView.settings) {
        domStorageEnabled = true
        setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
        javaScriptEnabled = true

        // If the screen size cannot be read, it counts as not large and the user agent is left as
        // it was.
        val isLargeScreen = try {
            webView.context.resources.configuration.isLayoutSizeAtLeast(SCREENLAYOUT_SIZE_LARGE)
        } catch (e: Exception) {
            false
        }
        if (isLargeScreen) {
            // On large screens a value stored under this key wins over userAgent. If neither is
            // set, null is passed, which WebSettings treats as its default agent.
            userAgentString = sharedPreferences.getString("pelmedor_webveiw_debug_user_agent", null) ?: userAgent
        }
    }
    @Suppress("JavascriptInterface")
    webView.addJavascriptInterface(jsBridge, bridgeName)
    val bodyProviderBridgeName = "BodyProvider"
    // "$$$addBody" in the override script becomes a call to addBody on webViewClient, which is
    // registered under the same name below.
    val overrideScript = providerRepository.getRequestOverrideScript(providerUrl)?.replace("\$\$\$addBody", "window.${bodyProviderBridgeName}.addBody")
    webViewClient.scriptSource = overrideScript
    // Patterns that do not compile are dropped instead of failing setup.
    webViewClient.ignoredUrlPatterns = providerRepository.getDomainsWithoutHtmlOverrides(providerUrl).mapNotNull { runCatching { it.toRegex() }.getOrNull() }
    @Suppress("JavascriptInterface")
    webView.addJavascriptInterface(webViewClient, bodyProviderBridgeName)
    webView.webViewClient = webViewClient
    withContext(contextProvider.ioContext) {
        runScriptCoroutine(this, scriptId)
    }
}
