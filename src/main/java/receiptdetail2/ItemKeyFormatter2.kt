/*
 * Builds list keys by joining a card's toString and its index with a dash.
 */
package receiptdetail2

import app.offers.model.SpecialtyCardState

internal object ItemKeyFormatter2 : (Int, SpecialtyCardState) -> String {

    override fun invoke(
        index: Int, item: SpecialtyCardState
    ): String { return "$item-$index" }
}
