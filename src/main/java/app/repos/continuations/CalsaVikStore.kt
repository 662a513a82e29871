/*
 * Groups the CalsaVik DAO with the web socket event source: CalsaVikObserver writes through
 * calsaVikDao, and pointsEarnedEvents narrows the socket's points stream to one receipt.
 */
package app.repos.continuations

import app.celebrations.dao.CalsaVikDao
import app.websocket.events.WebSocketEvents
import com.lanlevan.lanlevan.models.points.PointsEarnedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class CalsaVikStore(
    val calsaVikDao: CalsaVikDao,
    val webSocketService: WebSocketEvents,
) {
    /** The points events the web socket reports for [receiptId]. */
    fun pointsEarnedEvents(receiptId: String): Flow<PointsEarnedEvent?> =
        webSocketService.pointsEarned().filter { it.receiptId == receiptId }
}
