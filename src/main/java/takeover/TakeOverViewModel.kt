/*
 * Drives the takeover screen from construction onward: it enters takeover mode, builds the
 * takeover URL, then eagerly creates and loads a browser picked by a remote config flag. The
 * result reaches the UI as TakeOverState through browserState. When the browser closes, it is
 * released and the exit use case runs.
 */
package takeover

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.result.ApiRequestInfo
import com.eldatra.takeover.TakeOverGeckoDisabled
import userapi.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import localization.LocalizationManager
import remoteconfig.RemoteConfig
import takeover.browser.WebViewBrowser
import takeover.gecko.SelriTecFactory
import kotlin.time.Duration.Companion.milliseconds

class TakeOverViewModel(
    deviceId: String,
    private val selriTecFactory: SelriTecFactory,
    private val webViewBrowserFactory: WebViewBrowser.Factory,
    private val takeOverManager: TakeoverManager,
    private val exitTakeOverUseCase: TakeOverUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    remoteConfig: RemoteConfig,
    urlManager: ApiRequestInfo,
    userRepository: UserRepository,
    localizationManager: LocalizationManager
): ViewModel() {

    val browserState: StateFlow<TakeOverState>

    private val takeOverUrl: String

    init {
        takeOverManager.enterTakeOver()

        val url = urlManager.response.url
        // Uri.Builder encodes each value. A null user id is sent as userID=UNKNOWN, and the locale
        // goes in as a BCP 47 tag such as en-US.
        takeOverUrl = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("userID", userRepository.getUserId() ?: "UNKNOWN")
            .appendQueryParameter("deviceID", deviceId)
            .appendQueryParameter("token", "<TAKEOVER_TOKEN>")
            .appendQueryParameter("locale", localizationManager.getLocale(true).toLanguageTag())
            .build()
            .toString()

        val browserFlow = flow {
            // When TakeOverGeckoDisabled is true, the WebView factory is used; otherwise the
            // SelriTecFactory is used. Both receive exitTakeOver as their close callback.
            val useWebView = remoteConfig.awaitBoolean(TakeOverGeckoDisabled)
            val browser = when (useWebView) {
                true -> webViewBrowserFactory.create(::exitTakeOver)
                false -> selriTecFactory.create(onClose = ::exitTakeOver)
            }
            browser.init("webview")

            // The second load runs only if the first call returns true. A false result skips
            // straight to emit.
            if (browser.loadUrl(takeOverUrl)) {
                // Load the URL a second time after a short delay
                delay(250.milliseconds)
                browser.loadUrl(takeOverUrl)
            }

            // The flow emits a single value and then completes, so browserState moves from Loading
            // to Ready at most once.
            emit(browser)
        }

        // The inner stateIn starts Eagerly, so the browser is created at construction even with no
        // subscribers, and it begins at null, which shows as Loading. The outer
        // WhileSubscribed(5_000) keeps the mapping active for 5 s after the last subscriber
        // leaves.
        browserState = TakeOverStateFlow(
            upstream = browserFlow.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = TakeOverState.Loading
        )
    }

    /**
     * The browser is released before the use case runs. Both steps run on the IO context inside
     * viewModelScope, so they are cancelled if the ViewModel is cleared first.
     */
    private fun exitTakeOver(url: String?, browser: Browser) {
        viewModelScope.launch(coroutineContextProvider.ioContext()) {
            browser.release()
            exitTakeOverUseCase(url)
        }
    }
}
