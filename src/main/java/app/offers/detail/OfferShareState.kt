/*
 * Pairs share text with the detail arguments it refers to; EMPTY supplies blank ones.
 */
package app.offers.detail

import offerdetail.OfferDetailArgs

data class OfferShareState(val shareText: String, val offerArgs: OfferDetailArgs) {
    companion object {
        val EMPTY = OfferShareState("", OfferDetailArgs(null, 0, "", "", null))
    }
}
