/*
 * Hosts the help-center web page for a support category. It logs a viewed event, collects the web
 * client's state flow, and passes the URL, that state and the callbacks to the shared web view
 * screen. Page-load success and errors go to two logger objects, which send analytics through the
 * listener returned by getNavigator. Errors also run the caller's onError.
 */
package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter4.WebViewScreen as HelpCenterWebViewScreen
import app.webview2.StateWebViewClient
import app.di3.getNavigator
import analytics2.AnalyticsEvent
import tracking.LogAnalyticsEvent
import webclient.WebClientStateHolder

@Composable
internal fun WebViewScreen(
    url: String,
    categoryId: String,
    categoryName: String,
    onBackPressed: () -> Unit,
    onError: () -> Unit,
    // One client per screen, holding this page's load state
    webViewState: StateWebViewClient = remember { StateWebViewClient(WebClientStateHolder()) }
) {
    // The navigator serves as the ResultListener that both loggers report to.
    val analytics = getNavigator()

    LogAnalyticsEvent(
        AnalyticsEvent(
            "support_webview_viewed", mapOf(
                "category_id" to categoryId,
                "url" to url
            )
        )
    )

    // Starts from the client's initial state until the page reports.
    val currentState = webViewState.stateFlow.collectAsStateWithLifecycle().value

    // webViewState is both the client given to the page and, through currentState, the state
    // shown. The logger pair is rebuilt on each recomposition.
    HelpCenterWebViewScreen(
        url = url,
        categoryName = categoryName,
        webViewClient = webViewState,
        clientState = currentState,
        onBackPressed = onBackPressed,
        onPageLoaded = WebViewSuccessLogger(analytics, categoryId, url),
        onError = WebViewErrorLogger(analytics, categoryId, url, onError)
    )
}
