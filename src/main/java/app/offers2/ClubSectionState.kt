/*
 * A club section is empty, loading, or loaded with a liked-filter display mode and a click
 * handler.
 */
package app.offers2

import app.discover.ui.OfferFilterOption

sealed interface ClubSectionState {
    data object Empty : ClubSectionState
    data object Loading : ClubSectionState
    data class Success(
        val displayMode: OfferFilterOption.FilterOption.LikedFilter,
        val onClick: () -> Unit,
    ) : ClubSectionState
}
