/*
 * Turns a flow of stored web socket event lists into analytics event lists. Nothing runs until
 * collect is called, which then suspends until the upstream flow completes.
 */
package app.websocket.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.models.AnalyticsEvent
import app.analytics4.EventMapper
import app.websocket.entities.WebSocketEventEntity

class GetEventsMapping(val flow: Flow<List<WebSocketEventEntity>>) {

    suspend fun collect(collector: FlowCollector<List<AnalyticsEvent>>) {
        flow.collect(GetEventsCollector(collector))
    }

    internal class GetEventsCollector (
        val result: FlowCollector<List<AnalyticsEvent>>
    ) : FlowCollector<List<WebSocketEventEntity>> {

        override suspend fun emit(value: List<WebSocketEventEntity>) {
            // Keeps the list order and size; an empty list is emitted as an empty list.
            result.emit(value.map { EventMapper.toAnalyticsEvent(it) })
        }
    }
}
