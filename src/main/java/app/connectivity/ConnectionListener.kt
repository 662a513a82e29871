/*
 * Tracks whether the device's default network is up and reports connection changes and link
 * details as analytics events. A system network callback flips the shared isNetworkAvailable flag
 * and pushes true or false into a replaying shared flow, but only when the flag actually changes.
 * A collector started in init on the main context removes repeats and sends "connection_restored"
 * or "connection_lost" events. Lifecycle ON_START registers the callback and snapshots the active
 * network's capabilities; ON_STOP unregisters it, so a start must come before a stop for
 * unregistering to succeed.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import analytics2.AnalyticsEvent
import app.diagnostics.ErrorReporter
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.logging.Logger2

import com.eldatra.core.common.extensions.mapOfNotNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ConnectionListener(
    private val applicationScope: CoroutineScope,
    private val applicationContext: Context,
    private val analyticsEventHandler: ResultListener,
    coroutineContextProvider: CoroutineContextProvider
) : LifecycleEventObserver {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of room, so the non-suspending
     * callbacks can push into the flow; a slow collector may miss intermediate values.
     */
    private val connectionEvents =
        MutableSharedFlow<Boolean>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Repeated equal values are filtered, so true, true, false reaches the collector as true,
     * false.
     */
    val connectionState: Flow<Boolean> = connectionEvents.asSharedFlow().distinctUntilChanged()

    init {
        // Runs as soon as the object is built, so collection starts before any callback is
        // registered.
        applicationScope.launch(coroutineContextProvider.mainContext) {
            connectionState
                .collect(ConnectionStateEmitter(this@ConnectionListener))
        }
    }

    private val networkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // Emits only on a true-to-false change, so a second loss for another network while
            // already offline adds nothing.
            override fun onLost(network: Network) {
                if (isNetworkAvailable) {
                    connectionEvents.tryEmit(false)
                }
                isNetworkAvailable = false
            }

            // Because the flag starts true, the first availability after start emits nothing; true
            // is only emitted after a recorded loss.
            override fun onAvailable(network: Network) {
                if (!isNetworkAvailable) {
                    connectionEvents.tryEmit(true)
                }
                isNetworkAvailable = true
            }
        }

    /**
     * Does nothing when capabilities is null; otherwise logs them and sends one
     * "network_info_updated" event.
     */
    fun handleCapabilities(
        network: Network,
        capabilities: NetworkCapabilities?
    ) {
        capabilities?.let {
            Logger2.broadcaster.logDebug("onCapabilitiesChanged $network $it")
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
                    "network_info_updated",
                    mapOfNotNull(
                        "connectivity" to
                            when {
                                // Checks run in order and the first match wins: a network with
                                // both WIFI and CELLULAR transports is reported as wifi.
                                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                                    NetworkType.NETWORK_WIFI.value

                                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                                    NetworkType.NETWORK_ETHERNET.value

                                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                                    NetworkType.NETWORK_CELLULAR.value

                                it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ->
                                    NetworkType.NETWORK_BLUETOOTH.value

                                else -> {
                                    NetworkType.NETWORK_OTHER.value
                                }
                            },
                        "upKbps" to it.linkUpstreamBandwidthKbps,
                        "downKbps" to it.linkDownstreamBandwidthKbps,
                        "signalStrength" to (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.signalStrength else null)
                    )
                )
            )
        }
    }

    /**
     * Failures from the system service are reported rather than thrown, so a failed registration
     * leaves the flag unchanged.
     */
    fun registerCallback() {
        try {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            // The active network is read after registering, so a change during registration is
            // still seen by the callback.
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // No capabilities means offline; false is emitted only if the shared flag still says
            // online, mirroring onLost.
            if (capabilities == null) {
                if (isNetworkAvailable) {
                    connectionEvents.tryEmit(false)
                }
                isNetworkAvailable = false
            }
            if (capabilities != null && network != null) {
                handleCapabilities(network, capabilities)
            }
        } catch (e: Exception) {
            ErrorReporter.reportError(e, null)
        }
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                registerCallback()
            }

            // Unregistering a callback that is not registered throws, which the catch reports
            // instead of crashing the lifecycle dispatch.
            Lifecycle.Event.ON_STOP -> {
                try {
                    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                } catch (e: Exception) {
                    ErrorReporter.reportError(e, null)
                }
            }

            else -> {
                // no-op
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes the same flag; its initial
         * true means an offline start is only announced once something marks it lost.
         */
        var isNetworkAvailable = true
    }

    private inner class ConnectionStateEmitter(
        private val listener: ConnectionListener
    ) : FlowCollector<Boolean> {
        /**
         * Called for each distinct value in order; a lost event waits 300 ms before being sent,
         * and the next value is not handled until that wait ends.
         */
        override suspend fun emit(value: Boolean) {
            if (!value) {
                delay(300)
            }
            listener.analyticsEventHandler.onFinished(
                AnalyticsEvent(if (value) "connection_restored" else "connection_lost")
            )
        }
    }
}
