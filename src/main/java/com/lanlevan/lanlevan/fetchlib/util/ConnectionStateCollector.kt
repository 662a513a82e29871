/*
 * Turns each connection state delivered from ConnectionListener's flow into a connection_restored
 * or connection_lost analytics event, recorded through the listener's analyticsEventHandler.
 */
package com.lanlevan.lanlevan.fetchlib.util

import analyticsevents.AnalyticsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(private val connectionListener: ConnectionListener) :
    FlowCollector<Boolean> {
    override suspend fun emit(connected: Boolean) {
        if (!connected) {
            // A loss waits 300 ms before it is recorded. During that wait, newer values from the
            // one-slot, drop-oldest shared flow can replace intermediate states.
            delay(300)
        }
        connectionListener
            .analyticsEventHandler
            .record(
                AnalyticsEvent(
                    name = if (connected) "connection_restored" else "connection_lost",
                ),
            )
    }
}
