package engine.runner

import selritec.SelriTecProvider
import remoteconfig.RemoteConfig
import app.infra.CoroutineContextProvider
import app.webextension.ExtensionHost

/**
 * Holds the dependencies a GeckoScriptRunner needs and has no behaviour of its own.
 */
class GeckoScriptRunnerFactory(
    val components: ExtensionHost,
    val browserViewFactory: SelriTecProvider,
    val coroutineContextProvider: CoroutineContextProvider,
    val remoteConfig: RemoteConfig
)
