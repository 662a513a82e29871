/*
 * Formats a row key with the same prefix BoostRowContent uses for each card's tag.
 */
package discover.ui2

import ids.MerchantIds

object RowKeyBuilder : Function1<Int, String> {
    override fun invoke(index: Int): String {
        return MerchantIds.format(index, "for_you_grid_row_")
    }
}
