package clubs.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chip.SelectedChipData
import app.flags.clubs.OfferSortPillsFlag
import clubinfo.ClubInfoListener
import clubtabs.ClubsOfferFilterType
import clubtabs.ClubsOfferFiltersInfo
import clubtabs.ClubsTabContentInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsOfferFiltersData
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfoData
import coroutines.combineLatestSix
import coroutines.whileSubscribed
import app.environment.DataState
import featureflags.FeatureFlagCapable
import app.websocket.events2.FlagsProvider
import featureflags.accessFlow
import semaphores.SemaphoreFlagRepository
import clubs.ui.cta.ClubsHeaderState
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import clubs.signup2.ClubsLandingState
import app.listeners.ResultListener
import mapping.toOfferSortOption
import offers.OfferRepository
import app.reaction.ReactionLikeUpdater
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferReactionAnalytics
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.offers.detail.OfferReactionState
import clubs.repository.ClubsLandingDependencies
import sort.OfferSortOption
import strings.StringRepository
import app.ui.state2.Tab
import app.dailyreward.db.ClubsOfferCardState
import clubs.ui.cta.ClubsOfferFiltersState
import clubs.ui.cta.ClubsOfferItemState
import clubs.ui.cta.ClubsOfferSortItemState
import user.UserRepository

class ClubsLandingViewModel(
    private val args: ClubsArgs,
    private val analyticsEventHandler: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val clubsLandingRepository: ClubsLandingDependencies,
    private val offerRepository: OfferRepository,
    private val userRepository: UserRepository,
    private val updateReactionRowUiUseCase: ReactionLikeUpdater,
    private val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    private val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    private val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    private val stringRepository: StringRepository,
    flagsUseCase: SemaphoreFlagRepository
) : ViewModel(), FeatureFlagCapable {

    interface Factory {
        fun create(args: ClubsArgs): ClubsLandingViewModel
    }

    override val reactionController: FlagsProvider = flagsUseCase
    var isStarted: Boolean = false

    private val items = mutableListOf<Any>()

    private val offersState = MutableStateFlow<ClubsTabInfo?>(null)
    private val localReactionsState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val offerFiltersState = MutableStateFlow<ClubsOfferFiltersData?>(null)
    private val selectedTabState = MutableStateFlow<SelectedChipData?>(null)

    init {
        // Offers are refreshed off the main thread as soon as the ViewModel is built, independent
        // of the landing load.
        viewModelScope.launch(coroutineContextProvider.io()) {
            offerRepository.refresh()
        }
    }

    private val selectedSortState = MutableStateFlow<OfferSortOption.Sort?>(null)

    /**
     * this should be the only state that the view knows about
     */
    val uiState: StateFlow<ClubsLandingState>

    init {
        // Any change to the loaded tab or to the chosen sort rebuilds items from the tab's
        // non-null contents. The sort value is only a trigger here; the list keeps the server
        // order.
        combine(offersState.asStateFlow(), selectedSortState.asStateFlow()) { tab, _ ->
            items.clear()
            tab?.contents?.filterNotNullTo(items)
        }.launchIn(viewModelScope)

        // Shared Lazily, so the upstream combine starts with the first collector and keeps running
        // for the rest of the ViewModel's scope.
        uiState =
            combineLatestSix(
                flow1 = clubsLandingRepository.state,
                flow2 = combine(clubsLandingRepository.state, offerRepository.offersFlow(), localReactionsState) { _, offers, localReactions ->
                    buildOfferReactionUseCase(offers, localReactions)
                }.stateIn(viewModelScope, SharingStarted.Lazily, OfferReactionState.OfferReactionInitial),
                flow3 = combine(clubsLandingRepository.state, offerFiltersState, accessFlow(OfferSortPillsFlag)) { _, activeFilter, isSortPillsEnabled ->
                    if (isSortPillsEnabled) ClubsOfferFiltersState.Visible(activeFilter) else ClubsOfferFiltersState.Hidden
                }.stateIn(viewModelScope, whileSubscribed(), ClubsOfferFiltersState.Hidden),
                flow4 = clubsLandingRepository.state.mapLatest { landing ->
                    ClubsHeaderState.from(landing)
                }.stateIn(viewModelScope, whileSubscribed(), ClubsHeaderState.Loading),
                flow5 = selectedTabState,
                flow6 = accessFlow(OfferSortPillsFlag),

                join = { landing, reactionState, filtersState, headerState, selectedChip, isSortPillsEnabledState ->
                    val details = (landing as? DataState.StatusState.WithDataState)?.data
                    val activeTab = details?.tabs?.find { it.id == selectedChip?.id } ?: details?.tabs?.firstOrNull()

                    if (details == null || activeTab == null || reactionState !is OfferReactionState.OfferReactionStateData) {
                        // Stays in loading until three things are present: landing data, at least
                        // one tab (the selected chip's tab, or else the first tab) and reaction
                        // data. Loading or error states from the repository also land here.
                        ClubsLandingState.LandingLoading
                    } else {
                        // The active filter and sort are read as their current values when this
                        // join runs. They are not inputs of the combine.
                        ClubsLandingState.LandingContent(
                            details = details,
                            tab = buildTabState(activeTab, offerFiltersState.value, details.clubPrefix, selectedSortState.value, isSortPillsEnabledState),
                            offerReactions = reactionState,
                            filters = filtersState,
                            header = headerState
                        )
                    }
                }
            ).stateIn(viewModelScope, SharingStarted.Lazily, ClubsLandingState.LandingLoading)
    }

    private val refreshListener = object : ClubInfoListener {
        override fun setClubInfo(clubId: String, clubIdentifier: String?, clubPrefix: String?) {
            analyticsEventHandler.setClubContext(clubId, clubIdentifier, clubPrefix)
        }
    }
    private val listeners = listOf(refreshListener)

    init {
        // The first load may be served from cached landing data. Callers pass forceRefresh = true
        // to go to the source.
        viewModelScope.launch {
            load(forceRefresh = false)
        }
    }

    private fun buildTabState(
        tabInfo: ClubsTabInfo,
        activeFilter: ClubsOfferFiltersData?,
        clubPrefix: String,
        sortOption: OfferSortOption.Sort?,
        isSortPillsEnabled: Boolean
    ): Tab<ClubsOfferItemState> {
        // Only offer items are tested against the active filter. Every other kind of content
        // passes, and null entries are dropped.
        var contents: List<ClubsTabContentInfo> = tabInfo.contents.filterNotNull().filter { content ->
            val data = content.data
            if (data is ClubsTabOfferInfoData && activeFilter != null) {
                matchesFilter(data.offer.categories, activeFilter)
            } else {
                true
            }
        }

        if (isSortPillsEnabled) {
            // Only the block of offers gets sorted; items before the first and after the last offer keep their place
            val firstOfferIndex = contents.indexOfFirst { it is ClubsTabOfferInfo }
            if (firstOfferIndex >= 0) {
                val lastOfferIndex = contents.indexOfLast { it is ClubsTabOfferInfo }
                val leading = contents.take(firstOfferIndex)
                val offers = contents.filterIsInstance<ClubsTabOfferInfo>()
                // Nulls compare as smallest. Descending sorts put an offer with no start time or
                // points last, and ascending sorts put it first. For example, points 50, null, 200
                // under MostPoints become 200, 50, null. Offers with equal points are ordered by
                // earliest end time.
                val sortedOffers = when (sortOption) {
                    is OfferSortOption.Sort.Newest -> offers.sortedByDescending { it.data?.offer?.startTime }
                    is OfferSortOption.Sort.MostPoints -> offers.sortedWith(
                        compareByDescending<ClubsTabOfferInfo> { it.data?.offer?.points }.thenBy { it.data?.offer?.endTime }
                    )
                    is OfferSortOption.Sort.EndingSoon -> offers.sortedBy { it.data?.offer?.endTime }
                    is OfferSortOption.Sort.LeastPoints -> offers.sortedWith(
                        compareBy<ClubsTabOfferInfo> { it.data?.offer?.points }.thenBy { it.data?.offer?.endTime }
                    )
                    else -> offers
                }
                val trailing = contents.drop(lastOfferIndex + 1)
                contents = leading + sortedOffers + trailing
            }
        }

        val itemStates = contents.map { content ->
            content.data.toItemState(content.spacing, clubPrefix, selectedTabState.value?.id)
        }.toMutableList()

        // Filters are worked out from the unfiltered tab contents, so choosing one filter does not
        // hide the other chips.
        val availableFilters = availableFilters(tabInfo.offerFilters, tabInfo.contents)
        val sortOptions = tabInfo.sortOptions.map { toOfferSortOption(it) }

        // && binds tighter than ||. The row shows when any filter matches, or when there are sort
        // options and the sort pills flag is on.
        if (availableFilters.isNotEmpty() || sortOptions.isNotEmpty() && isSortPillsEnabled) {
            val sortItems = sortOptions.map { option ->
                val label = option.labelResId?.let { stringRepository.getString(it) ?: "" } ?: ""
                ClubsOfferSortItemState(label, option.id)
            }
            val filtersRow = ClubsOfferFiltersInfo(availableFilters, sortItems)
                .toItemState(16f, clubPrefix, selectedTabState.value?.id)

            // The filter row goes right above the first offer card
            val firstCardIndex = itemStates.indexOfFirst { it is ClubsOfferCardState }
            // The row is only added when a card exists. A tab with no offer cards never shows
            // filters or sort pills, even if some are available.
            if (firstCardIndex >= 0) {
                itemStates.add(firstCardIndex, filtersRow)
            }
        }

        // The empty state is used only when no item states remain after filtering. A filter that
        // removes every offer while other content stays still gives a non-empty tab.
        return if (itemStates.isEmpty()) {
            val emptyState = tabInfo.emptyState
            if (emptyState == null) {
                Tab.EmptyStateTab.Generic(tabInfo.id, tabInfo.title)
            } else {
                Tab.EmptyStateTab.WithInfo(emptyState, tabInfo.id, tabInfo.title)
            }
        } else {
            Tab.NonEmptyTab(tabInfo.id, tabInfo.title, itemStates)
        }
    }

    /**
     * Returns the filters that match at least one offer of the tab
     */
    private fun availableFilters(
        filters: List<ClubsOfferFiltersData>?,
        contents: List<ClubsTabContentInfo?>
    ): List<ClubsOfferFiltersData> {
        // Only offer entries with offer data count. A filter is kept once any single offer matches
        // it, and the server's filter order is preserved.
        val offers = contents.mapNotNull { (it as? ClubsTabOfferInfo)?.data?.offer }
        val availableFilters = ArrayList<ClubsOfferFiltersData>()
        // No filter list from the server means no filter chips.
        if (filters != null) {
            for (filter in filters) {
                if (offers.any { matchesFilter(it.categories, filter) }) {
                    availableFilters.add(filter)
                }
            }
        }
        return availableFilters
    }

    private fun matchesFilter(categories: List<String>?, filter: ClubsOfferFiltersData): Boolean =
        when (filter.type) {
            // EXCLUSIVE matches offers that share no category with the filter, and an offer with
            // no category list counts as a match.
            ClubsOfferFilterType.EXCLUSIVE -> categories?.none { it in filter.categories } ?: true
            // INCLUSIVE needs every filter category on the offer, and an offer without categories
            // never matches. If the filter's own list is empty, any offer with a non-null list
            // matches.
            ClubsOfferFilterType.INCLUSIVE -> categories?.containsAll(filter.categories) ?: false
            ClubsOfferFilterType.NONE -> true
        }

    /**
     * Club context reaches the listeners only when the load returns data. Other results leave the
     * context as it was.
     */
    suspend fun load(forceRefresh: Boolean){
        val clubId = args.clubId
        when (val result = clubsLandingRepository.load(forceRefresh, clubId)) {
            is DataState.StatusState.WithDataState -> {
                listeners.forEach {
                    it.setClubInfo(clubId, result.data.clubIdentifier, result.data.clubPrefix)
                }
            }
        }

    }
}
