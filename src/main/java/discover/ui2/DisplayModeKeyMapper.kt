/*
 * Returns a sort option's key for use as a lazy item key, and ignores the index.
 */
package discover.ui2

import app.discover.ui.OfferFilterOption

internal object DisplayModeKeyMapper : Function2<Int, OfferFilterOption.SortOption, Any> {
    override fun invoke(index: Int, displayMode: OfferFilterOption.SortOption): Any {
        return displayMode.key
    }
}
