/*
 * Orders list items by one of two rules chosen by sortKey.
 */
package collection

import app.discover.ui.OfferListItemState
import app.rewardlist.RewardListItemState
import app.coroutines2.stripAccents
import java.util.Comparator
import java.util.Locale

class OfferSortComparator(
    val sortKey: Int
) : Comparator<Any> {
    override fun compare(
        first: Any?,
        second: Any?
    ): Int {
        return when (sortKey) {
            // Key 0 treats both as offer items and puts higher rank first, e.g. 9 before 5.
            0 -> compareValues((second as OfferListItemState).offer.rank, (first as OfferListItemState).offer.rank)
            else -> {
                // Any other key treats both as reward items and compares titles after stripAccents
                // and root-locale lowercasing, so case alone never decides.
                val firstTitle = (first as RewardListItemState).title.stripAccents()
                val secondTitle = (second as RewardListItemState).title.stripAccents()
                compareValues(firstTitle.lowercase(Locale.ROOT), secondTitle.lowercase(Locale.ROOT))
            }
        }
    }
}
