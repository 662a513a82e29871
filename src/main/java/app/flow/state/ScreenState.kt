/*
 * Represents the whole screen as either an error or one success snapshot that gathers the state of
 * each section, from onboarding and offers to brands, boosts, clubs, tabs, navigation and search.
 */
package app.flow.state

import app.boost2.BoostCompositeState
import app.boost3.BoostPopupState
import app.search2.SearchState
import clubs.ClubsScreenState
import snackbar.ClubsEventChannel

sealed interface ScreenState {

    data object Error : ScreenState

    /**
     * As a data class, a copy with any field changed is a new, unequal snapshot.
     */
    data class Success(
        val onboardingState: FlowEvent,
        val offersDemographicsPromptLaunchState: ClubOffersEventChannel,
        val discoverSnackbarState: ClubsEventChannel,
        val carouselState: FlowState,
        val offersState: OffersState,
        val brandsState: BrandsState,
        val boostsState: BoostCompositeState,
        val clubsState: ClubsScreenState,
        val tabsState: TabsCompositeState,
        val event: ClubsNavigationState,
        val boostPopupState: BoostPopupState,
        val searchBarState: SearchState,
    ) : ScreenState

}
