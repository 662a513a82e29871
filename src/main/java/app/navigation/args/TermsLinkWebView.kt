package app.navigation.args

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.buttons.CloseButton

/**
 * The terms link web view of the shop graph: the page at [incomingUrl] (nothing loads when it is
 * null) under a close button that calls [onDismissAction].
 */
@Composable
fun TermsLinkWebView(
    incomingUrl: String?,
    onDismissAction: () -> Unit,
) {
    // The close button sits above the page, right-aligned, so the web content never covers it.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
            CloseButton(onClick = onDismissAction)
        }
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Links inside the page stay in this view.
                    webViewClient = WebViewClient()
                    // The page loads once, when the view is created. The factory does not run
                    // again, so a later incomingUrl does not reload it.
                    incomingUrl?.let(::loadUrl)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
