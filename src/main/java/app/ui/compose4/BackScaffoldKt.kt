/*
 * Shows a web page under an app bar with a back button, or a server error screen when no URL is
 * given. Both back paths call the same onBack.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import ui.error.ErrorScreen
import app.ui.components2.WebView
import app.ui.components2.WebViewSettings
import app.error3.ErrorContentProvider

@Composable
public fun BackScaffold(
    url: String?,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    webViewSettings: WebViewSettings = WebViewSettings(),
    helpAction: (@Composable () -> Unit)? = null
) {
    // The caller's modifier goes to the body, not the Scaffold, and always gets the Scaffold's
    // inner padding so the content clears the app bar.
    Scaffold(
        topBar = {
            AppBar(
                onHelpActionClick = { ComposableContentWrapper(helpAction) },
                style = appBarStyle(showBackButton = true),
                onExitOrBack = onBack
            )
        }
    ) { innerPadding ->
        if (url == null) {
            ErrorScreen(
                errorContentProvider = ErrorContentProvider.serverError,
                modifier = modifier.padding(innerPadding),
                onBack = onBack
            )
        } else {
            // fillMaxSize is added only here; the error branch uses the modifier as passed.
            WebView(
                url = url,
                modifier = modifier.fillMaxSize().padding(innerPadding),
                settings = webViewSettings
            )
        }
    }
}
