package app.galsavex

import android.content.SharedPreferences
import app.infra.CoroutineContextProvider
import app.selection.PelmedorProviderRepository
import selritec.SelriTecProvider
import remoteconfig.RemoteConfig

/**
 * Bundles the collaborators an e-receipt WebView needs; it adds no behaviour of its own.
 */
class ReceiptWebViewDependencies(
    val pelmedorWebViewClient: WebViewClientWithHooks,
    val coroutineContextProvider: CoroutineContextProvider,
    val pelmedorProviderRepository: PelmedorProviderRepository,
    val browserViewFactory: SelriTecProvider,
    val sharedPreferences: SharedPreferences,
    val remoteConfig: RemoteConfig,
)
