/*
 * Exposes an upstream event flow as a flow of games, keeping only each event's game id.
 */
package app.repos.continuations

import app.userdata2.SpinAndWinGame
import com.eldatra.dailyreward.impl.network.models.SpinAndWinWebSocketEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [SpinAndWinWebSocketEvent] of the upstream flow to a [SpinAndWinGame].
 */
class SpinAndWinEventFlow(
    downstream: a71.q1_2<SpinAndWinWebSocketEvent>,
) : Flow<SpinAndWinGame> {
    /**
     * Holds the constructor argument typed as Flow so that collect can use it.
     */
    val downstream: Flow<SpinAndWinWebSocketEvent> = downstream

    override suspend fun collect(collector: FlowCollector<SpinAndWinGame>) {
        // Each collect call collects the upstream again and emits one game per event, in order.
        downstream.collect { inner ->
            collector.emit(SpinAndWinGame(gameId = inner.gameId))
        }
    }
}
