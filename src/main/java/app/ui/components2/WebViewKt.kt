/*
 * Hosts an Android WebView in Compose. In inspection mode it draws only a background-filled box.
 * Otherwise it builds a WebView with the given client, applies WebViewSettings and loads content.
 * When javaScript is true, url is loaded as inline HTML through loadData rather than fetched as an
 * address. The (url, javaScript) pair is kept in the view's tag so that update reloads only when
 * either part changes.
 */
package app.ui.components2

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components2.WebViewSettings
import automation.automationId
import designtokens.DesignTokensHolder

@Composable
fun WebView(
  url: String,
  modifier: Modifier,
  javaScript: Boolean = false,
  settings: WebViewSettings = WebViewSettings(),
  client: WebViewClient = object : WebViewClient() {
  }
) {
  // Tooling previews set inspection mode, and there a design-token background stands in for the
  // real view.
  if (LocalInspectionMode.current) {
    Box(modifier.background(DesignTokensHolder.designTokensLazy.current.background.fill, RectangleShape))
  } else {
    AndroidView(
        factory = { context ->
          val webView = WebView(context).apply {
            this.webViewClient = client
            webChromeClient = object : WebChromeClient() {
            }
            // This flag chooses only how url is loaded; whether scripts run comes from
            // settings.isJavaScriptEnabled.
            if (javaScript) {
              loadData(url, "text/html; charset=utf-8", "UTF-8")
            } else {
              loadUrl(url)
            }
            // Setting the tag here makes the first update after creation see a match and skip a
            // second load.
            tag = (url to javaScript)
          }
          // Configure settings
          webView.settings.apply {
            javaScriptEnabled = settings.isJavaScriptEnabled
            domStorageEnabled = settings.isDomStorageEnabled
            loadWithOverviewMode = settings.loadWithOverviewMode
            builtInZoomControls = settings.useBuiltInZoomControls
            useWideViewPort = settings.useWideViewPort
            // The on-screen zoom buttons are always hidden, whatever builtInZoomControls is set
            // to.
            displayZoomControls = false
            // The mixed-content mode is changed only when the settings supply one; otherwise the
            // WebView keeps its default.
            settings.mixedModeContent?.let { mixedContentMode = it.toInt() }
          }
          webView
        },
        modifier = modifier.automationId("web_view_id", false),
        update = { webView ->
          if (webView.tag != (url to javaScript)) {
            // The tag is refreshed before reloading, so recompositions with the same url and flag
            // do nothing.
            webView.tag = (url to javaScript)
            if (javaScript) {
              webView.loadData(url, "text/html; charset=utf-8", "UTF-8")
            } else {
              webView.loadUrl(url)
            }
          }
        }
    )
  }
}
