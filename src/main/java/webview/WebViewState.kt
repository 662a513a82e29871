/*
 * Web view screen states: loading, showing a URL, or error.
 */
package webview

sealed interface WebViewState {
    data object Loading : WebViewState
    data class WebView(val url: String) : WebViewState
    data object Error : WebViewState
}
