package app.galsavex

import android.content.SharedPreferences
import app.galsavex.cache.DefaultPelmedorProviderRepository
import app.infra.CoroutineContextProvider
import remoteconfig.RemoteConfig
import scripts.ScriptRunner
import selritec.SelriTecProvider

/** Builds a [SystemScriptRunner] (a WebView runner) with a fresh WebView client. */
class SystemScriptRunnerFactory internal constructor(
    private val browserViewFactory: SelriTecProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val pelmedorProviderRepository: DefaultPelmedorProviderRepository,
    private val sharedPreferences: SharedPreferences,
    private val remoteConfig: RemoteConfig,
) {
    /**
     * Each runner gets its own CardBounceCallback, so one WebView's page loads never end another
     * runner's wait. createBrowserView goes straight to the browser provider.
     */
    fun create(createBrowserView: Boolean): ScriptRunner = SystemScriptRunner(
        CardBounceCallback(),
        coroutineContextProvider,
        pelmedorProviderRepository,
        sharedPreferences,
        browserViewFactory.createBrowser(createBrowserView),
        remoteConfig,
    )
}
