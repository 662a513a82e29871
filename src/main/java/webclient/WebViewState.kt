package webclient

/**
 * The load state of a web page (StateWebViewClient): not yet loaded, loaded, or failed with the failing path, the error
 * code and its description. Written (exists nowhere; from StateWebViewClient's and the support web page's uses).
 */
sealed interface WebViewState {
    data object Initial : WebViewState

    data object Success : WebViewState

    /**
     * Any of the three may be null when the failure gives no path, code or description.
     */
    data class Error(val path: String?, val errorCode: String?, val description: String?) : WebViewState
}
