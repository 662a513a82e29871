/*
 * Receives an offer list state, adds the current scan session id to the analytics data of each
 * success tile, and passes the rebuilt tile list to downstream in the same order.
 */
package receiptdetail3

import a71.h_2
import app.offer.OfferListState
import app.offer.OfferTileState
import app.offer.OfferTileState.LoadingTile
import app.offer.OfferTileState.SuccessTile

class ReceiptDetailCollector(
    private val downstream: h_2<List<OfferTileState>>,
    private val dependencies: ReceiptDetailDependencies
) : h_2<OfferListState> {

    override suspend fun a(item: OfferListState) {
        // Loading tiles pass through unchanged. Each success tile is copied with its analytics map
        // plus scan_session_id, and the right-hand map wins on a duplicate key. The repository is
        // asked for the id once per success tile.
        val tiles = item.data.map {
            when (it) {
                is LoadingTile -> it
                is SuccessTile -> it.copy(
                    analyticsData = it.analyticsData + mapOf(
                        "scan_session_id" to dependencies.receiptDetailRepository.scanSessionId()
                    )
                )
            }
        }
        downstream.a(tiles)
    }
}
