/*
 * Cold flow that maps each OfferListState from the source to a map from offer id to tile state and
 * emits one map per upstream state. While loading, every requested id maps to the LOADING tile. On
 * success, the map is keyed by each tile's own id, and offerIds is not used.
 */
package app.nexus.offers

import app.offer.OfferListState
import app.offer.OfferTileState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferCardsFlow(
    private val source: Flow<OfferListState>,
    private val offerIds: List<String>,
    private val sessionId: String,
) : Flow<Map<String, OfferTileState>> {
    override suspend fun collect(collector: FlowCollector<Map<String, OfferTileState>>) {
        // On success, session_id is added to each tile's analyticsData and replaces any existing
        // entry. If two tiles share an id, the later tile wins.
        source.collect { listState ->
            val tilesMap = when (listState) {
                is OfferListState.LoadingList -> offerIds.associateWith {
                    OfferTileState.LoadingTile.LOADING
                }

                is OfferListState.SuccessList -> listState.data.associate { tileState ->
                    tileState.id to tileState.copy(
                        analyticsData = tileState.analyticsData + mapOf("session_id" to sessionId)
                    )
                }
            }
            collector.emit(tilesMap)
        }
    }
}
