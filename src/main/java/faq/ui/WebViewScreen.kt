package faq.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.helpcenter.callbacks.ViewModelActionRef
import app.helpcenter4.WebViewScreen as HelpCenterWebViewScreen
import app.webview2.StateWebViewClient
import app.di3.SupportWebViewClientAccessor
import app.di3.NavigatorHolder
import analytics2.AnalyticsEvent
import app.webview2.WebViewState
import screen.ScreenDefaultsEffect
import tracking.LogAnalyticsEvent

@Composable
fun WebViewScreen(
    url: String,
    categoryId: String,
    categoryName: String,
    onBackPressed: ViewModelActionRef,
    onError: () -> Unit,
    // Created once from the factory provided through the composition
    webViewState: StateWebViewClient =
        SupportWebViewClientAccessor.LocalWebViewStateFactory.current.let { factory ->
            remember { factory() as StateWebViewClient }
        }
) {
    // The object returned here is used as the analytics sink for both success and error loggers.
    val analytics = NavigatorHolder.getNavigator()

    // Logs a viewed event for this category and url whenever this screen is composed.
    LogAnalyticsEvent(
        AnalyticsEvent(
            "support_webview_viewed", mapOf(
                "category_id" to categoryId,
                "url" to url
            )
        )
    )

    // Starts from the initial state until the client emits its first state.
    val currentState = webViewState.state.collectAsStateWithLifecycle(WebViewState.Initial).value

    ScreenDefaultsEffect()

    // Success and error callbacks are new logger objects on each recomposition, each bound to the
    // current category and url.
    HelpCenterWebViewScreen(
        url = url,
        title = categoryName,
        webViewState = webViewState,
        currentState = currentState,
        onBackPressed = onBackPressed,
        onSuccess = WebViewSuccessLogger(analytics, categoryId, url),
        onError = WebViewErrorLogger(analytics, categoryId, url, onError)
    )
}
