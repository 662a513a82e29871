package app.galsavex

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.webkit.WebView
import app.common.android.CompletionValueCallback
import app.common.android.UnitLambda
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
import scriptrunner.ScriptRunner
import useragent.getUserAgent

internal class SystemScriptRunner(
  private val pelmedorWebViewClient: CardBounceCallback,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val pelmedorProviderRepository: DefaultPelmedorProviderRepository,
  private val sharedPreferences: SharedPreferences,
  private val browserView: ViewPresenter, private val remoteConfig: RemoteConfig
) : ScriptRunner, RemoteConfigProvider {

  /**
   * The session view is cast to WebView; a presenter backed by another view type fails here at
   * construction.
   */
  private val webView: WebView = browserView.openSession().view as WebView
  private var running = false

  /**
   * Stops the script runner.
   */
  override fun close() {
    // Locks on this instance so that stopping the loop and closing the session happen together.
    synchronized(this) {
      running = false  /* stops the runScriptLoop */
      // openSession() is called again here to reach the session that gets closed.
      browserView.openSession().close()
    }
  }

  override fun getBrowserView() = browserView

  override suspend fun runJavaScript(js: String) {
    withContext(coroutineContextProvider.main()) {
      webView.evaluateJavascript(js, CompletionValueCallback(UnitLambda))
    }
  }

  /**
   * Runs the Javascript engine with the specified script.
   */
  @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
  override suspend fun runScript(
    scriptId: String,
    scriptName: String,
    engine: JavascriptEngine,
    input: String,
    exceptionHandler: (Exception) -> Unit
  ) {
    // Computed before the switch to the main thread; every WebView call below runs on main.
    val userAgent = getUserAgent(DigDogWebViewUserAgent)
    withContext(coroutineContextProvider.main()) {
      runScriptBody(input, engine, scriptName, scriptId, userAgent)
    }
  }

  override fun getRemoteConfig(): RemoteConfig {
    return remoteConfig
  }

  /**
   * Loops while running, executing the specified script.
   */
  internal suspend fun runScriptLoop(scope: CoroutineScope, js: String) {
    // running is set here without the lock that close() takes.
    running = true
    withContext(coroutineContextProvider.main()) { webView.loadUrl("about:blank") }
    // Ends when the scope is cancelled or close() clears running; yield lets other coroutines run
    // between passes.
    while (scope.isActive && running) {
      pelmedorWebViewClient.bounce()
      runJavaScript(js)
      yield()
    }
  }
}
