package app.helpcenter4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import faq.ui.WebViewErrorLogger
import faq.ui.WebViewSuccessLogger
import app.helpcenter.callbacks.ViewModelActionRef
import app.ui.components2.WebView
import app.ui.components2.WebViewSettings
import app.webview2.StateWebViewClient
import g1.x2_2
import hy.WebViewState

@Composable
fun WebViewScreen(
    url: String,
    categoryName: String,
    webViewClient: StateWebViewClient,
    clientState: WebViewState,
    onBackPressed: ViewModelActionRef,
    onPageLoaded: WebViewSuccessLogger,
    onError: WebViewErrorLogger,
) {
    // Restarts whenever clientState changes, so every state transition is passed to the success
    // and error loggers.
    LaunchedEffect(clientState) {
        SupportWebViewEventHandler(clientState, onError, onPageLoaded)
    }
    Scaffold(
        topBar = { OfferLambda(onBackPressed, categoryName) },
        content = {
            val isLoading = clientState == WebViewState.Loading
            // The web view stays composed but collapsed to zero size while the page loads.
            val webviewModifier = Modifier.fillMaxSize(if (isLoading) 0f else 1f)
            Box(
                modifier = x2_2.a(x2_2.b(Modifier)).fillMaxSize().padding(it),
                contentAlignment = Alignment.Center
            ) {
                WebView(
                    url = url,
                    modifier = webviewModifier,
                    settings = WebViewSettings(60, true, true),
                    clientOverride = webViewClient
                )
                // The spinner overlays the zero-size web view, centred by the Box, only while the
                // state is Loading.
                if (isLoading) CircularProgressIndicator(
                    Modifier.size(48.dp)
                )
            }
        }
    )
}
