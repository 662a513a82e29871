/*
 * Shows a URL in a full-size web view that pads itself above the on-screen keyboard. By default it
 * uses an offer-wall client built by the factory that the composition provides.
 */
package offerwall.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import app.di3.OfferWallWebViewClientAccessor
import app.ui.components2.WebView
import app.ui.components2.WebViewSettings
import androidx.compose.foundation.layout.imePadding

@Composable
fun WebViewScreen(
    url: String,
    // The client is created once from the factory provided through the composition.
    callback: OfferWallWebViewClient = OfferWallWebViewClientAccessor.factory.current.let { factory ->
        remember { factory() as OfferWallWebViewClient }
    }
) {
    // In preview or inspection mode the function returns before the web view is built, so nothing
    // is drawn.
    if (LocalInspectionMode.current) return
    WebView(
        url,
        modifier = Modifier.fillMaxSize().imePadding(),
        settings = WebViewSettings(true, true, 60),
        client = callback,
    )
}
