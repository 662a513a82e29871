package app.network3

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * This is the ConnectivityMonitor implementation that uses Android's ConnectivityManager.
 */
@SuppressLint("MissingPermission")
class NetworkConnectivityMonitor(
  private val connectivityManager: ConnectivityManager,
  private val listener: ConnectivityMonitor.Listener,
) : ConnectivityMonitor {

  private val networkCallback =
    object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        notifyNetworkChange(network, true)
      }

      override fun onLost(network: Network) {
        notifyNetworkChange(network, false)
      }
    }

  /**
   * Registration happens on construction, so every instance must be paired with shutdown to
   * unregister the callback.
   */
  init {
    // Register network availability change listener.
    connectivityManager.registerNetworkCallback(
      NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
      networkCallback,
    )
  }

  /* Notifies network changes to the listener. */
  private fun notifyNetworkChange(network: Network, connected: Boolean) {
    val isConnectedAndActive =
      connectivityManager.allNetworks.any {
        // The network being reported may still be listed in allNetworks, so its new state comes
        // from the callback instead of a fresh capability query.
        val networkToCheck = if (it == network) connected else hasCapabilities(it)
        networkToCheck
      }
    // The listener gets whether any network is usable, not the state of the single network that
    // changed; losing one network while another has internet still reports connected.
    listener.onConnectivityChanged(isConnectedAndActive)
  }

  /**
   * Checks android system status for any active network connection.
   *
   * @return true if any network has internet capability.
   */
  override fun isConnected(): Boolean {
    return connectivityManager.allNetworks.any { network -> hasCapabilities(network) }
  }

  /* Helper function for checking network capabilities. */
  private fun hasCapabilities(network: Network): Boolean {
    // A network whose capabilities are unavailable counts as not connected.
    return connectivityManager.getNetworkCapabilities(network)?.let {
      it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } == true
  }

  /** Stop connectivity monitoring. */
  override fun shutdown() {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }
}
