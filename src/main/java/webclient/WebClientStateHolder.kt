package webclient

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * StateWebViewClient's state: whether a load started, whether it failed, and the page's load state.
 * Written (exists nowhere; the members StateWebViewClient uses).
 */
class WebClientStateHolder {
    var started: Boolean = false
    var hasError: Boolean = false
    /**
     * Writable source of stateFlow. It starts at Initial, before any page load.
     */
    val mutableStateFlow = MutableStateFlow<WebViewState>(WebViewState.Initial)
    val stateFlow: StateFlow<WebViewState> = mutableStateFlow.asStateFlow()
}
