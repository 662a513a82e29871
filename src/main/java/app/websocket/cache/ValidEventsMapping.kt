/*
 * Maps each list of stored web socket entities from the wrapped flow into a list of analytics
 * events. The mapping runs only while collect is suspended on the upstream flow.
 */
package app.websocket.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.analytics.models.AnalyticsEvent
import app.analytics4.EventMapper
import app.websocket.entities.WebSocketEventEntity

class ValidEventsMapping(val flow: Flow<List<WebSocketEventEntity>>) {

    suspend fun collect(collector: FlowCollector<List<AnalyticsEvent>>) {
        flow.collect(ValidEventsCollector(collector))
    }

    internal class ValidEventsCollector (
        val result: FlowCollector<List<AnalyticsEvent>>
    ) : FlowCollector<List<WebSocketEventEntity>> {
        override suspend fun emit(value: List<WebSocketEventEntity>) {
            // Entities are converted one by one, keeping list order; an empty list stays empty.
            result.emit(value.map { EventMapper.toAnalyticsEvent(it) })
        }
    }
}
