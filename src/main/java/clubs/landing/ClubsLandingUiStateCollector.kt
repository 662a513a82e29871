/*
 * Maps one landing data state, plus the current reaction, filter, flow and chip inputs, into a
 * ClubsLandingState. Loading and error states map to fixed results. A successful response becomes
 * screen data, and the view model's tab list is reused and updated in place where possible. The
 * collector keeps no state of its own; it reads the view model's items and args and writes its
 * items and tabState.
 */
package clubs.landing

import app.chip.SelectedChipData
import app.clubs2.ClubsSortMapper
import app.environment.DataState
import app.flow.state.FlowState
import app.offers.detail.OfferReactionState
import app.ui.state2.Tab
import clubs.signup2.ClubsLandingScreenData
import clubs.signup2.ClubsLandingState
import clubs.ui.cta.ClubCarouselData
import clubs.ui.cta.ClubsOfferFiltersState
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import java.net.UnknownHostException

class ClubsLandingUiStateCollector(
    private val viewModel: ClubsLandingViewModel
) {

    fun collect(
        landingDataState: DataState<ClubsLandingDetailsResponse>,
        activeOfferReactionState: OfferReactionState,
        offerFiltersState: ClubsOfferFiltersState,
        flowState: FlowState,
        selectedChip: SelectedChipData?,
        shouldObserveDeviceContactsTilesActive: Boolean
    ): ClubsLandingState {
        when (landingDataState) {
            is DataState.LoadingState -> {
                return ClubsLandingState.LandingLoading
            }

            is DataState.StatusState.WithDataState -> {
                val aResponse = landingDataState.data

                val aClubId = aResponse.clubId

                val aToolbarTitleText = aResponse.toolbarTitleText

                val aOptionsDeeplink = aResponse.optionsDeeplink

                val aHeader = aResponse.header

                // Stays Empty unless the response has a header and that header carries data.
                var xImageHeaderData: ClubCarouselData = ClubCarouselData.Empty

                if (aHeader != null) {
                    val aData = aHeader.data
                    if (aData != null) {
                        xImageHeaderData = aData.toImageHeaderData()
                    }
                }

                val aTabsResponse = aResponse.tabs

                val xOffersFilterData = offerFiltersState.filterData

                // A null chip passes a null sort mode to the mapper.
                val aFlowSortOption = ClubsSortMapper.toSortOption(selectedChip?.sortMode)

                val aTabsState = viewModel.items

                // Tabs are patched in place by position only when the cached list is non-empty and
                // holds as many tabs as the response. For example, three cached tabs and a
                // three-tab response are patched, while a four-tab response or an empty cache
                // rebuilds the whole list.
                if (aTabsState.isNotEmpty() && aTabsState.size == aTabsResponse.size) {
                    for ((anIndex, aTabState) in aTabsResponse.withIndex()) {
                        val aTab = aTabsState[anIndex]

                        val xNewTab = viewModel.buildTabState(
                            aTabState,
                            xOffersFilterData,
                            aClubId,
                            aFlowSortOption,
                            shouldObserveDeviceContactsTilesActive
                        )

                        // When the type is the same, a NonEmptyTab keeps its object and only its
                        // items list is refilled; for any other same-typed tab the fresh build is
                        // dropped and the old tab stays. When the type differs, the new tab
                        // replaces the old one at that index.
                        if (aTab::class == xNewTab::class) {
                            if (aTab is Tab.NonEmptyTab) {
                                xNewTab as Tab.NonEmptyTab

                                val xItems = xNewTab.items

                                aTab.items.clear()

                                aTab.items.addAll(xItems)
                            }
                        } else {
                            aTabsState[anIndex] = xNewTab
                        }
                    }
                } else {
                    aTabsState.clear()

                    aTabsState.addAll(aTabsResponse.map {
                        viewModel.buildTabState(
                            it,
                            xOffersFilterData,
                            aClubId,
                            aFlowSortOption,
                            shouldObserveDeviceContactsTilesActive
                        )
                    })
                }

                // Finds the tab whose tabId matches the selected id from args. With ids [a, b, c],
                // selecting c gives 2, while an unknown id or no selection gives 0.
                val xStartingTabIndex =
                    viewModel.args.selectedTabId
                        ?.let { aSelectedTabId ->
                            aTabsState.indexOfFirst { aTabState -> aTabState.tabId == aSelectedTabId }
                                // [indexOfFirst] returns -1 if item not found, which is invalid value for initialIndex
                                .takeUnless { it < 0 }
                        }
                        ?: 0

                // Building this state also stores the raw response in viewModel.tabState as a side
                // effect.
                return ClubsLandingState.LandingContentState.LandingSuccess(
                    data = ClubsLandingScreenData(
                        clubId = aClubId,
                        topBarTitle = aToolbarTitleText,
                        optionsDeeplink = aOptionsDeeplink,
                        headerData = xImageHeaderData,
                        tabs = aTabsState,
                        initialPageIndex = xStartingTabIndex,
                        reactionState = activeOfferReactionState,
                        flowState = flowState,
                        selectedChip = selectedChip?.name,
                        shouldObserveDeviceContactsTilesActive = shouldObserveDeviceContactsTilesActive
                    )
                ).also { xState ->
                    viewModel.tabState.value = aResponse
                }
            }

            else -> {
                // Any other state counts as an error. NoConnectionState, or a
                // DeserializationErrorState whose cause is an UnknownHostException, gives the
                // no-connection screen; everything else gives the unknown-error screen.
                return if (
                    landingDataState is DataState.ErrorState.NoConnectionState ||
                    (landingDataState as?
                        DataState.ErrorState.DeserializationErrorState)?.cause is UnknownHostException
                ) {
                    ClubsLandingState.LandingErrorState.LandingNoConnection
                } else {
                    ClubsLandingState.LandingErrorState.LandingUnknownError
                }
            }
        }
    }
}
