/*
 * Holds the Discover screen's selected filter, display mode and tab as state flows. The sort and
 * tab flows are exposed directly. The requested display mode is combined with the boosts feature
 * flag, so subscribers read a mode adjusted to whether boosts are on. StateSetter calls are
 * delegated to the given StateHolder.
 */
package app.discover.ui

import app.coroutines2.whileSubscribed
import app.infra.CoroutineContextProvider
import app.offer.reaction.StateHolder
import app.offer.reaction.StateSetter
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import feed.displaymodes.BoostType
import flagkeys.BoostsFlag
import semaphores.SemaphoreFlagRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import tabs.Tab

internal class DiscoverViewSelectionManager constructor(
    coroutineScope: CoroutineScope,
    coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val defaultOfferViewSelectionManager: StateHolder,
) : FlagsProvider, StateSetter by defaultOfferViewSelectionManager {

    public companion object {
        internal val defaultFilter: OfferFilter.DefaultFilter = OfferFilter.DefaultFilter
        private val defaultSort: OfferFilterOption.SortOption.Suggested = OfferFilterOption.SortOption.Suggested
        internal val defaultTab: DiscoverDefaults.EmptyState = DiscoverDefaults.EmptyState

        /**
         * boostsEnabledMode is what ForYou and HighToLow are mapped to when boosts are on.
         * boostsDisabledMode is both the fallback when they are off and the starting mode.
         */
        private val boostsEnabledMode = BoostType.AllBoost.INSTANCE
        internal val boostsDisabledMode = BoostType.ForYouBoost.INSTANCE
    }

    val flags: FeatureFlags
        get() = flagsUseCase

    private val sortState = MutableStateFlow(defaultFilter)
    /**
     * This is the mutable flow itself, so callers can write the sort state as well as read it.
     */
    val currentSortState = sortState
    /**
     * Starts at boostsDisabledMode, which matches the initial value of displayModeFlow.
     */
    private val displayModeState = MutableStateFlow<BoostType>(boostsDisabledMode)

    private val boostsEnabledFlow = BoostsFlag.accessFlow()

    // Moves the display mode to a boost mode or away from it, depending on whether boosts are enabled.
    val displayModeFlow = combine(displayModeState, boostsEnabledFlow) { displayMode, boostsEnabled ->
        when {
            // For example, with boosts on, a stored ForYouBoost reads as AllBoost. The stored
            // value is untouched, so turning boosts off again yields ForYouBoost through the else
            // branch.
            boostsEnabled && (displayMode == BoostType.ForYouBoost.INSTANCE || displayMode == BoostType.HighToLowBoost.INSTANCE) -> boostsEnabledMode
            // AllBoost is compared as a single instance, while MaxBoost, SuperBoost and BoostCount
            // match any instance of their type.
            !boostsEnabled && (displayMode == BoostType.AllBoost.INSTANCE ||
                displayMode is BoostType.MaxBoost ||
                displayMode is BoostType.SuperBoost ||
                displayMode is BoostType.BoostCount) -> boostsDisabledMode
            else -> displayMode
        }
    }.stateIn(
        scope = coroutineScope + coroutineContextProvider.mainContext,
        started = SharingStarted.whileSubscribed(0L),
        initialValue = boostsDisabledMode,
    )

    private val tabState = MutableStateFlow<Tab>(defaultTab)
    /**
     * This is also the mutable flow, so callers can set the tab without going through
     * setSelectedTab.
     */
    val selectedTabState = tabState

    /**
     * Stores only the raw request; subscribers still see it after the boosts check in
     * displayModeFlow.
     */
    fun setDisplayMode(displayMode: BoostType) {
        displayModeState.value = displayMode
    }

    fun setSelectedTab(tab: Tab) {
        tabState.value = tab
    }
}
