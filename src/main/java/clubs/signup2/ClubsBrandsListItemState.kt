/*
 * Entries of the brands list: either a header, or a block of grid cells that share a
 * points-per-dollar value and a spacing.
 */
package clubs.signup2

import landing.BrandsHeaderState

sealed interface ClubsBrandsListItemState {
    data class ClubsBrandsHeaderListItemState(
        val state: BrandsHeaderState,
    ) : ClubsBrandsListItemState

    data class ClubsBrandsGridListItemsState(
        val pointsPerDollar: Int,
        val spacing: Float,
        val items: List<ClubsBrandGridItemState>,
    ) : ClubsBrandsListItemState
}
