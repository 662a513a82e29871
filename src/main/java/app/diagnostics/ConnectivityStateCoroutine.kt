/*
 * Feeds a Compose produceState: each ResultState that ConnectivityObserverLoop's
 * observeConnectivity sends into the callback flow becomes the state's value.
 */
package app.diagnostics

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.callbackFlow

suspend fun ProduceStateScope<ResultState>.connectivityState(context: Context) {
    val coroutine = callbackFlow { with(ConnectivityObserverLoop(context)) { observeConnectivity() } }
    coroutine.collect { value = it }
}
