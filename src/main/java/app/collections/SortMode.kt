/*
 * Defines four sort choices for collection offers, each with a string resource id for its label
 * and a fixed analytics name.
 */
package app.collections

import app.resources.R

/**
 * Each choice is a data class rather than an object, so new instances built with the defaults
 * compare equal, for example ForYou() == ForYou().
 */
sealed interface SortMode {
    val sortModeText: Int
    val analyticsValue: String

    data class ExpiringFirst(
        override val sortModeText: Int = R.string.collection_offer_sort_expiring_first,
        override val analyticsValue: String = "expiring_first",
    ) : SortMode

    data class ForYou(
        override val sortModeText: Int = R.string.collection_offer_sort_for_you,
        override val analyticsValue: String = "for_you",
    ) : SortMode

    data class HighLow(
        override val sortModeText: Int = R.string.collection_offer_sort_high_to_low,
        override val analyticsValue: String = "high_to_low",
    ) : SortMode

    data class MostRecent(
        override val sortModeText: Int = R.string.collection_offer_sort_recent,
        override val analyticsValue: String = "most_recent",
    ) : SortMode
}
