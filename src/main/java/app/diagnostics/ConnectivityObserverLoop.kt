/*
 * Feeds connectivity states into a coroutine producer channel. A callback for internet-capable
 * networks forwards each state, an initial reading is sent right after registering, and the
 * callback is unregistered when the channel closes.
 */
package app.diagnostics

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ConnectivityObserverLoop(
  private val context: Context
) {
  @SuppressLint("MissingPermission")
  suspend fun ProducerScope<ResultState>.observeConnectivity() {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // trySend does not suspend, so the callback can call it directly; it fails instead of blocking
    // when the channel cannot accept.
    val networkCallback = NetworkStateCallback { connectionState -> trySend(connectionState) }

    val request = NetworkRequest.Builder()
      .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      .build()

    // Registering before the initial read means a change in between still reaches the channel.
    cm.registerNetworkCallback(request, networkCallback)
    trySend(cm.getConnectionState()) // Ensure we have the initial state
    awaitClose {
      cm.unregisterNetworkCallback(networkCallback)
    }
  }
}
