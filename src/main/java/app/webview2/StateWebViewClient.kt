package app.webview2

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import webclient.WebClientStateHolder
import webclient.WebViewState

internal class StateWebViewClient(val webClientStateHolder: WebClientStateHolder) : WebViewClient() {
  val stateFlow = webClientStateHolder.stateFlow

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?
  ) {
    val path = request?.url?.path
    val errorCode = error?.errorCode?.toString()
    val description = error?.description?.toString()
    // The flag stays set until the next load starts so a later page finish does not overwrite the error with success.
    webClientStateHolder.hasError = true
    webClientStateHolder.mutableStateFlow.value = WebViewState.Error(path, errorCode, description)
    super.onReceivedError(view, request, error)
  }

  override fun onPageFinished(
    view: WebView?,
    url: String?,
  ) {
    // Success is reported only for a started load that received no error
    if (webClientStateHolder.started && !webClientStateHolder.hasError) {
      webClientStateHolder.mutableStateFlow.value = WebViewState.Success
    }
    super.onPageFinished(view, url)
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    // Marks that a load began, which onPageFinished requires before reporting success.
    webClientStateHolder.apply { started = true; hasError = false }
    super.onPageStarted(view, url, favicon)
  }
}
