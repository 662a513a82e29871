/*
 * Groups filter chips and sort pills into one header row.
 */
package clubs.ui.cta

/**
 * Either list may be empty.
 */
data class ClubsOfferChipsItemState(
    val filters: List<ClubsOfferFilterItemState>,
    val sortPills: List<ClubsOfferSortItemState>,
    override val spacing: Float
) : ClubsHeaderState
