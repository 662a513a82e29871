package engine.runner

import selritec.SelriTecProvider
import remoteconfig.RemoteConfig
import app.infra.CoroutineContextProvider
import app.webextension.ExtensionHost

/**
 * Holds the dependencies a GeckoScriptRunner needs and creates runners from them.
 */
class GeckoScriptRunnerFactory(
    val components: ExtensionHost,
    val browserViewFactory: SelriTecProvider,
    val coroutineContextProvider: CoroutineContextProvider,
    val remoteConfig: RemoteConfig
) {
    /** A Gecko script runner on a new browser view; [createBrowserView] picks the Gecko view. */
    fun create(createBrowserView: Boolean): GeckoScriptRunner =
        GeckoScriptRunner(components, coroutineContextProvider, browserViewFactory.createBrowser(createBrowserView), remoteConfig)
}
