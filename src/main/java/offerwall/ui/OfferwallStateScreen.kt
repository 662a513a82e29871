/*
 * Chooses what to show for a web view state. Loading shows a centred loading indicator, and Error
 * shows the server-error screen. A URL state shows a header above the web view for that URL.
 */
package offerwall.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import app.ui.components2.LoadingIndicator
import app.ui.header.ScreenHeader
import com.eldatra.play.offerwall.views.fragments.OfferWallRefreshAction
import ui.error.ErrorScreen
import webview.WebViewState

@Composable
internal fun OfferwallStateContent(
    state: WebViewState,
    onBack: OfferWallRefreshAction
) {
    // Loading and Error are matched by equality and WebView by type, since only WebView carries a
    // url.
    when (state) {
        WebViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator()
            }
        }
        WebViewState.Error -> {
            // The caller's back action is used only in this branch; the other two branches ignore
            // it.
            ErrorScreen(
                errorContentProvider = ErrorContentProvider.serverError,
                onBack = onBack
            )
        }
        is WebViewState.WebView -> {
            Column(modifier = Modifier.fillMaxSize()) {
                ScreenHeader()
                WebViewScreen(state.url)
            }
        }
    }
}
