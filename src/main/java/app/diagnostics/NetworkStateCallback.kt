/*
 * Turns ConnectivityManager network callbacks into ResultState values: an available network
 * reports StateIdle and a lost one reports StateActive, both through onChange.
 */
package app.diagnostics

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(
    private val onChange: (ResultState) -> Unit
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onChange(ResultState.StateIdle.INSTANCE)
    }

    override fun onLost(network: Network) {
        onChange(ResultState.StateActive.INSTANCE)
    }
}
