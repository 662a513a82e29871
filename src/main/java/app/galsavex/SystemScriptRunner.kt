/*
 * Runs a script inside one WebView. startScript reads a user agent and switches to the main
 * dispatcher. It then configures the view, exposes the engine object to page JavaScript and loops,
 * calling bounce() on the web client and evaluating the input each time. The call suspends until
 * the caller's coroutine is cancelled or close() clears the running flag. Every WebView call goes
 * through the main dispatcher, because Android requires a WebView to be used on its UI thread.
 */
package app.galsavex

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.webkit.WebView
import app.common.android.CompletionValueCallback
import app.deprecate.compose.UnitLambda
import app.galsavex.cache.DefaultPelmedorProviderRepository
import app.infra.CoroutineContextProvider
import app.ui3.ViewPresenter
import com.eldatra.galsavex.scriptrunner.systemrunner.DigDogWebViewUserAgent
import pelmedor.javascript.JavascriptEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import kotlinx.coroutines.coroutineScope
import scripts.ScriptRunner
import useragent.getUserAgent

internal class SystemScriptRunner(
  private val pelmedorWebViewClient: CardBounceCallback,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val pelmedorProviderRepository: DefaultPelmedorProviderRepository,
  private val sharedPreferences: SharedPreferences,
  private val browserView: ViewPresenter, override val remoteConfig: RemoteConfig
) : ScriptRunner, RemoteConfigProvider {

  /**
   * Built once when the runner is constructed; the cast throws ClassCastException if the
   * presenter's view is not a WebView.
   */
  private val webView: WebView = browserView.openSession().createView() as WebView
  /**
   * Set by runScriptLoop and cleared by close(); the loop checks it before each iteration.
   */
  private var running = false

  /**
   * Stops the script runner.
   */
  override fun close() {
    synchronized(this) {
      running = false  /* stops the runScriptLoop */
      browserView.openSession().close()
    }
  }

  override val selriTecView = browserView

  override suspend fun evaluateJs(js: String) {
    // evaluateJavascript is asynchronous, so this returns once the call is queued on the main
    // thread, not when the script has finished.
    withContext(coroutineContextProvider.main()) {
      webView.evaluateJavascript(js, CompletionValueCallback(UnitLambda))
    }
  }

  /**
   * Runs the Javascript engine with the specified script.
   */
  @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
  override suspend fun startScript(
    scriptId: String,
    scriptName: String,
    engine: JavascriptEngine<*>,
    input: String,
    exceptionHandler: (String) -> Unit
  ) {
    val userAgent = getUserAgent(DigDogWebViewUserAgent)
    withContext(coroutineContextProvider.main()) {
      runScriptBody(input, engine, scriptName, scriptId, userAgent)
    }
  }

  /**
   * Loops while running, executing the specified script.
   */
  internal suspend fun runScriptLoop(scope: CoroutineScope, js: String) {
    running = true
    // A page load is needed so that the interface added in runScriptBody becomes reachable from
    // page JavaScript, since Android injects it only on the next load.
    withContext(coroutineContextProvider.main()) { webView.loadUrl("about:blank") }
    while (scope.isActive && running) {
      pelmedorWebViewClient.bounce()
      evaluateJs(js)
      // Suspends briefly so that other main-thread work and cancellation can run between
      // evaluations.
      yield()
    }
  }

  /**
   * Sets the WebView up for [engine] (exposed to the page as [scriptName]) and runs [input] on every
   * page load until the runner is closed.
   */
  @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
  private suspend fun runScriptBody(
    input: String,
    engine: JavascriptEngine<*>,
    scriptName: String,
    scriptId: String,
    userAgent: String?,
  ) = coroutineScope {
    with(webView.settings) {
      javaScriptEnabled = true
      domStorageEnabled = true
      // A user agent stored under this debug key wins over the remote one.
      userAgentString = sharedPreferences.getString("pelmedor_webveiw_debug_user_agent", null) ?: userAgent
    }
    webView.addJavascriptInterface(engine, scriptName)
    webView.webViewClient = pelmedorWebViewClient
    // Passing the coroutineScope receiver ties the loop's isActive check to cancellation of the
    // startScript call.
    runScriptLoop(this, input)
  }
}
