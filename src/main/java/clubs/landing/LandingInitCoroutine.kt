/*
 * Preselects the "suggested" sort chip, with its label taken from string resources, only when the
 * offer sort pills flag grants access.
 */
package clubs.landing

import app.chip.SelectedChipData
import app.discover.ui.OfferFilterOption
import app.flags.clubs.OfferSortPillsFlag
import app.websocket.events2.hasAccess

suspend fun ClubsLandingViewModel.initSelectedTab() {
	if (hasAccess(OfferSortPillsFlag)) {
		selectedTabState.value =
			SelectedChipData(stringRepository.getString(OfferFilterOption.SortOption.SuggestedSort.labelRes), "suggested")
	}
}
