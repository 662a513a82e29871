/*
 * Holds a shared lambda that maps a successful offer tile to its id.
 */
package discover.viewmodels

import app.offer.OfferTileState

object SmallOfferCardStateMapper {
    val mapper = { smallOfferCardState: OfferTileState.SuccessTile -> smallOfferCardState.id }
}
