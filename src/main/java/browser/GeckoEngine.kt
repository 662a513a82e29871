/*
 * Supplies the extension host's engine from a GeckoView runtime, building it lazily on first
 * access and starting its warm-up in the background.
 */
package browser

import android.content.Context
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.mozilla.geckoview.GeckoRuntime
import t71.g_2
import app.webextension.ExtensionHost

public class GeckoEngine(context: Context, geckoRuntime: GeckoRuntime, applicationScope: CoroutineScope, coroutineContextProvider: CoroutineContextProvider) : ExtensionHost(applicationScope, coroutineContextProvider) {
    override val engine: g81.b_2 by lazy {
        val engine = g_2(context.applicationContext, session, geckoRuntime)
        // Launched, not awaited, so the engine is returned before warm-up completes.
        applicationScope.launch(coroutineContextProvider.ioContext) {
            engine.warmUp()
        }
        engine
    }
}
