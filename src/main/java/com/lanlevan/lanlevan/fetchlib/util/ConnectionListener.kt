/*
 * Tracks whether the device has a default network and records analytics events when that changes.
 * On ON_START it registers a default-network callback with ConnectivityManager and inspects the
 * current network, and on ON_STOP it unregisters that callback. Callback transitions update the
 * shared companion flag networkAvailable and emit true or false into a replaying shared flow. A
 * coroutine launched at construction collects that flow, with consecutive repeats removed, into a
 * ConnectionStateCollector. Network type and bandwidth are recorded only from
 * registerNetworkCallback, for the network that is active at each ON_START.
 */
package com.lanlevan.lanlevan.fetchlib.util

import analytics.AnalyticsRecorder
import analyticsevents.AnalyticsEvent
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils
import connectivity.NetworkType
import debuglog.DebugLog
import dispatch.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class ConnectionListener(
    private val applicationScope: CoroutineScope,
    private val applicationContext: Context,
    val analyticsEventHandler: AnalyticsRecorder,
    coroutineContextProvider: CoroutineContextProvider,
) :
    LifecycleEventObserver {
    companion object {
        /**
         * The companion makes this flag shared by every instance and visible from outside. It
         * starts as true, so a first onAvailable emits nothing and only a loss produces the first
         * event.
         */
        var networkAvailable = true
    }

    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends and a collector that starts late still
     * receives the latest value.
     */
    private val connectionEvents =
        MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * distinctUntilChanged forwards a value only when it differs from the previous one, so the
     * sequence true, true, false reaches the collector as true, false.
     */
    private val connectionState: Flow<Boolean> = connectionEvents
        .asSharedFlow()
        .distinctUntilChanged()

    init {
        // Collection starts at construction on the provider's dispatcher and runs for as long as
        // applicationScope does, whatever the lifecycle events.
        applicationScope.launch(coroutineContextProvider.dispatcher) {
            connectionState.collect(ConnectionStateCollector(this@ConnectionListener))
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // The flag check means only a change from unavailable to available emits. The flag is
            // updated immediately, while the emit itself happens later in the launched coroutine.
            if (!networkAvailable) {
                applicationScope.launch(Dispatchers.IO) {
                    connectionEvents.emit(true)
                }
            }
            networkAvailable = true
        }

        override fun onLost(network: Network) {
            // Mirrors onAvailable: only a change from available to lost emits false.
            if (networkAvailable) {
                applicationScope.launch(Dispatchers.IO) {
                    connectionEvents.emit(false)
                }
            }
            networkAvailable = false
        }
    }

    private fun reportNetworkInfo(
        network: Network,
        capabilities: NetworkCapabilities,
    ) {
        DebugLog.log("onCapabilitiesChanged $network $capabilities")

        // The first matching transport wins, so a network that reports both Wi-Fi and cellular is
        // recorded as NETWORK_WIFI.
        val networkType =
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.NETWORK_BLUETOOTH
                else -> NetworkType.NETWORK_OTHER
            }

        val upKbps = capabilities.linkUpstreamBandwidthKbps
        val downKbps = capabilities.linkDownstreamBandwidthKbps
        // NetworkCapabilities.getSignalStrength exists only from API 29, so on older devices this
        // value is null.
        val signalStrength: Int? =
            if (Build.VERSION.SDK_INT >= 29) capabilities.signalStrength else null

        analyticsEventHandler.record(
            AnalyticsEvent(
                name = "network_info_updated",
                properties = mapOfNotNull(
                    "connectivity" to networkType.toKey(),
                    "upKbps" to upKbps,
                    "downKbps" to downKbps,
                    "signalStrength" to signalStrength,
                ),
            ),
        )
    }

    private fun registerNetworkCallback() {
        try {
            val cm =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback is registered before the current network is read. A missing network at
            // this point is therefore handled here without waiting for onLost.
            cm.registerDefaultNetworkCallback(networkCallback)
            val activeNetwork = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            // Null capabilities, which is also the result when activeNetwork is null, is treated
            // as a loss and goes through the same flag guard as onLost.
            if (networkCapabilities == null) {
                if (networkAvailable) {
                    applicationScope.launch(Dispatchers.IO) {
                        connectionEvents.emit(false)
                    }
                }
                networkAvailable = false
            }
            // Details are reported only for a network with known capabilities.
            if (networkCapabilities != null && activeNetwork != null) {
                reportNetworkInfo(activeNetwork, networkCapabilities)
            }
        } catch (e: Exception) {
            // Any exception, such as from getSystemService or the registration call, is reported
            // rather than rethrown.
            DefaultErrorHandlingUtils.report(e, null)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                registerNetworkCallback()
            }

            Lifecycle.Event.ON_STOP -> {
                try {
                    val cm =
                        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Removes the same callback object that was registered at ON_START. An
                    // exception, for example when the callback was never registered, is reported
                    // and not thrown.
                    cm.unregisterNetworkCallback(networkCallback)
                } catch (e: Exception) {
                    DefaultErrorHandlingUtils.report(e, null)
                }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
