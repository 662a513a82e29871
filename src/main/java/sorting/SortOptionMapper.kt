/*
 * Maps an offer pill's type string to a sort option. Matching is exact and case-sensitive, and
 * unknown types fall back to SuggestedSort, the same as "suggested".
 */
package sorting

import app.discover.ui.OfferFilterOption
import app.pills.OfferPill

fun OfferPill.toSortOption(): OfferFilterOption.SortOption {
    return when (type) {
        "expiring_first" -> OfferFilterOption.SortOption.ExpiringSort
        "high_to_low" -> OfferFilterOption.SortOption.PointsSort
        "category" -> OfferFilterOption.SortOption.CategorySort
        "suggested" -> OfferFilterOption.SortOption.SuggestedSort
        "most_recent" -> OfferFilterOption.SortOption.RecentSort
        else -> OfferFilterOption.SortOption.SuggestedSort
    }
}
