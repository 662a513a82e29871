package app.helpcenter4

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import account.link.FaqArticleState
import app.error3.ErrorContentProvider
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import com.lanlevan.lanlevan.R
import ui.error.ErrorScreen

/**
 * The FAQ article screen (FaqEntryScreen's content). Written (exists nowhere; from the article fragment
 * of the older version: a spinner while loading, the article's HTML in a web view under its title, and the
 * contact support button only for an article that offers it; not found -> the generic error screen).
 */
@Composable
internal fun ContactSupportScreen(
    state: FaqArticleState,
    onNavigateBack: () -> Unit,
    onNavigateContactSupport: () -> Unit,
) {
    Scaffold(
        topBar = {
            AppBar(
                title = { Text((state as? FaqArticleState.Loaded)?.title.orEmpty()) },
                style = appBarStyle(true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            when (state) {
                is FaqArticleState.Loading -> CircularProgressIndicator()
                is FaqArticleState.NotFound -> ErrorScreen(ErrorContentProvider.genericError, onBack = onNavigateBack)
                is FaqArticleState.Loaded -> Column(Modifier.fillMaxSize()) {
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                webChromeClient = WebChromeClient()
                                webViewClient = WebViewClient()
                                settings.javaScriptEnabled = true
                            }
                        },
                        update = { it.loadDataWithBaseURL(null, state.htmlContent, "text/html", "UTF-8", null) },
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                    )
                    if (state.showContactUs) {
                        Button(onClick = onNavigateContactSupport, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(stringResource(R.string.lbl_contact_support))
                        }
                    }
                }
            }
        }
    }
}
