/*
 * Watches the WebSocketModuleEnabled remote-config value and hands each emitted value to a new
 * WebSocketLegacyLifecycleCollector built with this object. The c_2 overrides delegate to the
 * lifecycle field.
 */
package app.websocket

import com.eldatra.websocket.data.api.flags.WebSocketModuleEnabled
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import remoteconfig.asFlow
import y01.c_2

class WebSocketFlagLifecycle(
    override val remoteConfig: RemoteConfig,
    coroutineScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider,
) : c_2, RemoteConfigProvider {

    internal val lifecycle = e11.h_2(0)

    init {
        // Collection runs in the given scope with the default context added, so it stops when that
        // scope is cancelled.
        asFlow(WebSocketModuleEnabled)
            .onEach { WebSocketLegacyLifecycleCollector(this@WebSocketFlagLifecycle)(it) }
            .launchIn(coroutineScope + coroutineContextProvider.defaultContext())
    }

    override fun b(vararg others: c_2): e11.e_2 =
        lifecycle.b(*others)

    override fun e(subscriber: db1.b_2<in c_2.a_2>) = lifecycle.e(subscriber)
}
