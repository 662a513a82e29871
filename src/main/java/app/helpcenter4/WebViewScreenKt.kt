/*
 * Shows a web page under an app bar titled with the category name and reports its load state to
 * the given loggers. This screen only reads clientState and never changes it. While the state is
 * Initial, a spinner sits over a zero-size web view. Any other state shows the page at full size.
 * Success and Error are forwarded to onPageLoaded and onError each time the state changes.
 */
package app.helpcenter4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import faq.ui.WebViewErrorLogger
import faq.ui.WebViewSuccessLogger
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import app.ui.components2.WebView
import app.ui.components2.WebViewSettings
import app.webview2.StateWebViewClient
import webclient.WebViewState

@Composable
internal fun WebViewScreen(
    url: String,
    categoryName: String,
    webViewClient: StateWebViewClient,
    clientState: WebViewState,
    onBackPressed: () -> Unit,
    onPageLoaded: WebViewSuccessLogger,
    onError: WebViewErrorLogger,
) {
    // Keyed on clientState, so each new state value fires its logger once rather than on every
    // recomposition; an equal state does not fire it again.
    LaunchedEffect(clientState) {
        // A missing error path, code or description becomes an empty string. States other than
        // Error and Success, such as Initial, log nothing.
        when (clientState) {
            is WebViewState.Error -> onError(clientState.path.orEmpty(), clientState.errorCode.orEmpty(),
                clientState.description.orEmpty())
            is WebViewState.Success -> onPageLoaded()
            else -> {}
        }
    }
    Scaffold(
        topBar = {
            // The category's name over the page, with a back arrow.
            AppBar(
                title = { Text(categoryName) },
                style = appBarStyle(true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            )
        },
        content = {
            val isLoading = clientState == WebViewState.Initial
            // The web view stays composed but collapsed to zero size while the page loads.
            val webviewModifier = Modifier.fillMaxSize(if (isLoading) 0f else 1f)
            Box(
                modifier = Modifier.fillMaxSize().padding(it),
                contentAlignment = Alignment.Center
            ) {
                // Composed in every state, so loading changes only its size, not whether it is in
                // the composition.
                WebView(
                    url = url,
                    modifier = webviewModifier,
                    settings = WebViewSettings(isJavaScriptEnabled = true, isDomStorageEnabled = true),
                    client = webViewClient
                )
                // Drawn after the web view inside the Box, so the spinner sits centered on top of
                // it.
                if (isLoading) CircularProgressIndicator(
                    Modifier.size(48.dp)
                )
            }
        }
    )
}
