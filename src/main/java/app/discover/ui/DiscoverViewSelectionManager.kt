package app.discover.ui

import app.coroutines2.whileSubscribed
import app.infra.CoroutineContextProvider
import app.offer.reaction.DefaultOfferViewSelectionManager
import app.offer.reaction.StateSetter
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import feed.displaymodes.BoostType
import flagkeys.BoostsFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import tabs.Tab
import usecases.FlagsUseCase

internal class DiscoverViewSelectionManager constructor(
    coroutineScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider,
    private val flagsUseCase: FlagsUseCase,
    private val defaultOfferViewSelectionManager: DefaultOfferViewSelectionManager,
) : FlagsProvider, StateSetter by defaultOfferViewSelectionManager {

    public companion object {
        private val defaultFilter: OfferFilter.DefaultFilter = OfferFilter.DefaultFilter
        private val defaultSort: OfferFilterOption.SortOption.SuggestedSort = OfferFilterOption.SortOption.SuggestedSort
        private val defaultTab: DiscoverDefaults.EmptyState = DiscoverDefaults.EmptyState

        private val boostsEnabledMode = BoostType.AllBoost
        private val boostsDisabledMode = BoostType.ForYouBoost
    }

    override val flags: FeatureFlags
        get() = flagsUseCase

    /**
     * Starts at DefaultFilter, and the public alias below exposes this same mutable flow, so
     * outside code can write it too.
     */
    private val sortState = MutableStateFlow(defaultFilter)
    val currentSortState = sortState
    private val displayModeState = MutableStateFlow<BoostType>(boostsDisabledMode)

    private val boostsEnabledFlow = accessFlow(BoostsFlag)

    // Moves the display mode to a boost mode or away from it, depending on whether boosts are enabled.
    val displayModeFlow = combine(displayModeState, boostsEnabledFlow) { displayMode, boostsEnabled ->
        when {
            // With boosts enabled, the two modes that exist when boosts are off are replaced by
            // AllBoost; any other mode the caller set is kept.
            boostsEnabled && (displayMode == BoostType.ForYouBoost || displayMode == BoostType.HighToLowBoost) -> boostsEnabledMode
            // With boosts disabled, every boost-only mode falls back to ForYouBoost, so the flow
            // never emits a mode the flag forbids.
            !boostsEnabled && (displayMode == BoostType.AllBoost ||
                displayMode is BoostType.MaxBoost ||
                displayMode is BoostType.SuperBoost ||
                displayMode is BoostType.BoostCount) -> boostsDisabledMode
            else -> displayMode
        }
    }.stateIn(
        scope = coroutineScope + coroutineContextProvider.mainContext,
        started = whileSubscribed(3, 0L),
        initialValue = boostsDisabledMode,
    )

    /**
     * The tab starts at the empty state, and selectedTabState is the same mutable flow, not a
     * read-only view.
     */
    private val tabState = MutableStateFlow<Tab>(defaultTab)
    val selectedTabState = tabState

    /**
     * Stores the requested mode unfiltered; displayModeFlow applies the boosts flag when it emits.
     */
    fun setDisplayMode(displayMode: BoostType) {
        displayModeState.value = displayMode
    }

    fun setSelectedTab(tab: Tab) {
        tabState.value = tab
    }
}
