/*
 * Builds the single screen state for a club's landing page from the landing repository, the offer
 * repository, local reaction toggles, the active filter, the selected chip and the sort-pills
 * flag. The uiState combine turns repository errors into error states and stays in Loading until
 * landing data, a tab and reaction data are all present. Each tab is rebuilt by buildTabState,
 * which filters offers by the active filter, optionally sorts the contiguous offer block, and
 * inserts a filter and sort chip row above the first offer card. Construction starts the offer
 * load and the landing load, and a successful landing load passes the club ids to the listeners.
 */
package clubs.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chip.SelectedChipData
import app.club.events.ClubInfo
import app.flags.clubs.OfferSortPillsFlag
import app.flow.state.FlowState
import app.carousel.mapping.toEntity
import app.carousel.mapping.toNetworkItem
import kotlin.time.Duration.Companion.seconds
import clubtabs.OfferFilterType
import clubtabs.ClubsTabContentInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsOfferFiltersData
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfoData
import app.coroutines2.combineLatestSix
import app.coroutines2.whileSubscribed
import app.environment.DataState
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import semaphores.SemaphoreFlagRepository
import clubs.ui.cta.ClubCarouselData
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
import clubs.signup2.ClubsLandingScreenData
import clubs.signup2.ClubsLandingState
import app.listeners.ResultListener
import app.offers.reactions.toReactions
import app.offers.sync.OfferRepository
import app.reaction.ReactionLikeUpdater
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferReactionAnalytics
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.offers.detail.OfferReactionState
import clubs.repository.ClubsLandingDependencies
import clubs.repository.ClubsLandingDetailsLoader
import app.discover.ui.OfferFilterOption.SortOption as OfferSortOption
import localization.LocalizationManager as StringRepository
import app.ui.state2.Tab
import clubs.ui.cta.ClubsOfferChipsItemState
import clubs.ui.cta.ClubsOfferFilterItemState
import clubs.ui.cta.ClubsOfferFiltersState
import clubs.ui.cta.ClubsOfferItemState
import clubs.ui.cta.ClubsOfferSortItemState
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.EmptyStateInfo
import userapi.UserRepository
import com.lanlevan.lanlevan.models.Offer

/**
 * Holds several MutableStateFlow inputs that uiState combines. Initializers and init blocks run in
 * declaration order, so each flow and listener must be declared above the block that reads it.
 */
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
) : ViewModel(), FlagsProvider {

    /**
     * Builds one view model per ClubsArgs; args.clubId chooses the club to load and args.tabId
     * chooses the initial tab.
     */
    interface Factory {
        fun create(args: ClubsArgs): ClubsLandingViewModel
    }

    /**
     * Exposes the constructor's flag repository as the FlagsProvider source, which the
     * OfferSortPillsFlag accessFlow calls below read from.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase
    var isStarted: Boolean = false

    private val items = mutableListOf<ClubsTabContentInfo>()

    /**
     * Holds the currently set tab. Only the init block that refills items reads it.
     */
    private val offersState = MutableStateFlow<ClubsTabInfo?>(null)
    /**
     * Maps an offer id to the liked value chosen on this screen. buildOfferReactions compares it
     * with each stored row.
     */
    private val localReactionsState = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    /**
     * The active offer filter. Null means no filter, so every offer passes.
     */
    private val offerFiltersState = MutableStateFlow<ClubsOfferFiltersData?>(null)
    /**
     * The selected chip. Its name goes to each item state and to selectedChipName.
     */
    private val selectedTabState = MutableStateFlow<SelectedChipData?>(null)

    /**
     * Starts the offer load on the provider's io context as soon as the view model is created,
     * without waiting for a subscriber.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.io()) {
            offerRepository.loadOffers()
        }
    }

    /**
     * This is declared before the next init block because that block reads it. If it were declared
     * after the block, the block would read it before it is initialized.
     */
    private val selectedSortState = MutableStateFlow<OfferSortOption?>(null)

    /**
     * this should be the only state that the view knows about
     */
    val uiState: StateFlow<ClubsLandingState>

    /**
     * Refills items from the current tab on every change to the tab or the sort. Null contents are
     * dropped, and a null tab leaves the list empty.
     */
    init {
        combine(offersState.asStateFlow(), selectedSortState.asStateFlow()) { tab, _ ->
            items.clear()
            tab?.contents?.filterNotNullTo(items)
        }.launchIn(viewModelScope)

        // uiState is recomputed whenever any of the six sources emits. The inner combines each
        // re-run when the landing state changes, and the outer stateIn starts on the first
        // subscriber and begins in Loading.
        uiState =
            combineLatestSix(
                clubsLandingRepository._state,
                combine(clubsLandingRepository._state, offerRepository.getOffers(), localReactionsState) { _, offers, localReactions ->
                    buildOfferReactions(offers, localReactions)
                }.stateIn(viewModelScope, SharingStarted.Lazily, OfferReactionState.Initial),
                combine(clubsLandingRepository._state, offerFiltersState, OfferSortPillsFlag.INSTANCE.accessFlow()) { _, activeFilter, isSortPillsEnabled ->
                    if (isSortPillsEnabled) ClubsOfferFiltersState(activeFilter) else ClubsOfferFiltersState.EMPTY
                }.stateIn(viewModelScope, SharingStarted.whileSubscribed(), ClubsOfferFiltersState.EMPTY),
                clubsLandingRepository._state.mapLatest { landing ->
                    (landing as? DataState.StatusState.WithDataState)?.data?.header?.data?.toImageHeaderData() ?: ClubCarouselData.Empty
                }.stateIn(viewModelScope, SharingStarted.whileSubscribed(), ClubCarouselData.Empty),
                selectedTabState,
                OfferSortPillsFlag.INSTANCE.accessFlow(),
            ) { landing, reactionState, filtersState, headerState, selectedChip, isSortPillsEnabledState ->
                    val details = (landing as? DataState.StatusState.WithDataState)?.data
                    // Example: with tabs [a, b] and args.tabId = "x", no id matches, so tab a is
                    // used. Its position, 0, becomes initialTabIndex.
                    val activeTab = details?.tabs?.find { it.id == args.tabId } ?: details?.tabs?.firstOrNull()

                    if (landing is DataState.ErrorState<*> || landing is DataState.StatusState.WithoutDataState<*>) {
                        // A failed load shows the screen's error states (connection -> retry, other -> back) instead of
                        // an endless spinner (the states were declared but nothing produced them).
                        if (landing is DataState.ErrorState.NoConnectionState<*>) ClubsLandingState.ErrorState.NoConnection
                        else ClubsLandingState.ErrorState.Unknown
                    } else if (details == null || activeTab == null || reactionState !is OfferReactionState.Success) {
                        // Stays in loading until three things are present: landing data, at least
                        // one tab (the args' tab, or else the first tab) and reaction
                        // data. Loading states from the repository also land here.
                        ClubsLandingState.Loading
                    } else {
                        ClubsLandingState.LandingContentState.Success(
                            ClubsLandingScreenData(
                                clubId = details.clubId,
                                toolbarTitleText = details.toolbarTitleText,
                                optionsDeeplink = details.optionsDeeplink,
                                headerState = headerState,
                                tabStates = details.tabs.map {
                                    // The filter and sort are read as current values rather than
                                    // as combine inputs. A change to offerFiltersState still
                                    // re-runs this block through the filtersState input.
                                    buildTabState(it, offerFiltersState.value, details.clubPrefix, selectedSortState.value, isSortPillsEnabledState)
                                },
                                initialTabIndex = details.tabs.indexOf(activeTab),
                                offerReactionState = reactionState,
                                // Carousel items without their ad media: ClubsCarouselStateMapper maps another version of the
                                // ads models and stays out; the six-second rotation is the one it states.
                                clubsCarouselState = details.carousel?.carouselItems?.takeIf { it.isNotEmpty() }
                                    ?.let { items -> FlowState.Success(items.map { it.toEntity().toNetworkItem(null) }, 6.seconds) }
                                    ?: FlowState.Empty,
                                selectedChipName = selectedChip?.name,
                                isOfferSortChipsEnabled = isSortPillsEnabledState,
                            )
                        )
                    }
            }.stateIn(viewModelScope, SharingStarted.Lazily, ClubsLandingState.Loading)
    }

    /**
     * An anonymous ClubInfo used as the only listener. load calls setClubInfo on it after a
     * successful load.
     */
    private val refreshListener = object : ClubInfo() {}
    private val listeners = listOf(refreshListener)

    /**
     * This is placed after listeners is initialized because load iterates over listeners.
     * viewModelScope.launch without a context runs on the main dispatcher.
     */
    init {
        viewModelScope.launch {
            load(forceRefresh = false)
        }
    }

    /**
     * Turns one tab into either a Tab.NonEmpty holding item states, or an empty-state tab when no
     * items remain after filtering.
     */
    private fun buildTabState(
        tabInfo: ClubsTabInfo,
        activeFilter: ClubsOfferFiltersData?,
        clubPrefix: String,
        sortOption: OfferSortOption?,
        isSortPillsEnabled: Boolean
    ): Tab<EmptyStateInfo, ClubsHeaderState> {
        // Only items whose data is ClubsTabOfferInfoData are tested against the filter. Headers,
        // banners and other content always pass.
        var contents: List<ClubsTabContentInfo> = tabInfo.contents.filterNotNull().filter { content ->
            val data = content.data
            if (data is ClubsTabOfferInfoData && activeFilter != null) {
                matchesFilter(data.offer.categories, activeFilter)
            } else {
                true
            }
        }

        // Example: contents [H, O1, B, O2, F] with O2 sorted before O1 give [H, O2, B, O1, F].
        // Non-offer B keeps its slot, and the offers refill the offer slots in sorted order.
        if (isSortPillsEnabled) {
            // Only the block of offers gets sorted; items before the first and after the last offer keep their place
            val firstOfferIndex = contents.indexOfFirst { it is ClubsTabOfferInfo }
            if (firstOfferIndex >= 0) {
                val lastOfferIndex = contents.indexOfLast { it is ClubsTabOfferInfo }
                val leading = contents.take(firstOfferIndex)
                val offers = contents.filterIsInstance<ClubsTabOfferInfo>()
                // Recent sorts by startDay, newest first. Points sorts by pointsEarned, highest
                // first, with ties going to the earlier endDay. Expiring sorts by endDay, earliest
                // first. A null or other option keeps the incoming order.
                val sortedOffers = when (sortOption) {
                    is OfferSortOption.Recent -> offers.sortedByDescending { it.data.offer.startDay }
                    is OfferSortOption.Points -> offers.sortedWith(
                        compareByDescending<ClubsTabOfferInfo> { it.data.offer.pointsEarned }.thenBy { it.data.offer.endDay }
                    )
                    is OfferSortOption.Expiring -> offers.sortedBy { it.data.offer.endDay }
                    else -> offers
                }
                val trailing = contents.drop(lastOfferIndex + 1)
                val sortedIterator = sortedOffers.iterator()
                // Every ClubsTabOfferInfo lies between the first and last offer index, so the
                // iterator yields exactly as many items as there are offer slots.
                val middle = contents.subList(firstOfferIndex, lastOfferIndex + 1).map { if (it is ClubsTabOfferInfo) sortedIterator.next() else it }
                contents = leading + middle + trailing
            }
        }

        val itemStates = contents.map { content ->
            content.data.toItemState(content.spacing, clubPrefix, selectedTabState.value?.name)
        }.toMutableList()

        // Filters are checked against the tab's unfiltered contents. A chip therefore stays listed
        // after it is applied, even if the active filter has removed its offers.
        val availableFilters = availableFilters(tabInfo.offerFilters, tabInfo.contents)
        // Maps the tab's sort keys to known options. Unknown keys are dropped.
        val sortOptions = tabInfo.sortOptions.mapNotNull { key -> OfferSortOption.options.find { it.key == key } }

        // Because && binds tighter than ||, the row appears whenever any filter matches. When no
        // filter matches, it appears only if sort options exist and the sort-pills flag is on.
        if (availableFilters.isNotEmpty() || sortOptions.isNotEmpty() && isSortPillsEnabled) {
            val sortItems = sortOptions.map { option ->
                val label = option.labelRes?.let { stringRepository.getStringById(it) } ?: ""
                ClubsOfferSortItemState(label, option.key)
            }
            val filterItems = availableFilters.map { ClubsOfferFilterItemState(it.name, it.fieldValues, it.filterType, it.id) }
            val filtersRow = ClubsOfferChipsItemState(filterItems, sortItems, 16f)

            // The filter row goes right above the first offer card
            val firstCardIndex = itemStates.indexOfFirst { it is ClubsOfferItemState }
            // If the tab has no offer card, the row is not added at all, even when filters or sort
            // options exist.
            if (firstCardIndex >= 0) {
                itemStates.add(firstCardIndex, filtersRow)
            }
        }

        // The chip row is only inserted before an offer card, so itemStates is empty only when no
        // content survived filtering.
        return if (itemStates.isEmpty()) {
            val emptyState = tabInfo.emptyState
            if (emptyState == null) {
                Tab.EmptyStateTab.Default(tabInfo.title, tabInfo.id)
            } else {
                Tab.EmptyStateTab.Custom(tabInfo.title, emptyState, tabInfo.id)
            }
        } else {
            Tab.NonEmpty(tabInfo.title, itemStates, tabInfo.id)
        }
    }

    /**
     * Returns the filters that match at least one offer of the tab
     */
    private fun availableFilters(
        filters: List<ClubsOfferFiltersData>?,
        contents: List<ClubsTabContentInfo?>
    ): List<ClubsOfferFiltersData> {
        // Null contents and non-offer items contribute no offers. With no offers, no filter is
        // returned.
        val offers = contents.mapNotNull { (it as? ClubsTabOfferInfo)?.data?.offer }
        val availableFilters = ArrayList<ClubsOfferFiltersData>()
        // A null filters list gives an empty result. Filters keep their given order.
        if (filters != null) {
            for (filter in filters) {
                if (offers.any { matchesFilter(it.categories, filter) }) {
                    availableFilters.add(filter)
                }
            }
        }
        return availableFilters
    }

    /**
     * Example: for categories [food, travel], an EXCLUSIVE filter on [travel] fails, an INCLUSIVE
     * filter on [food] passes, and an INCLUSIVE filter on [food, pets] fails. Null categories pass
     * EXCLUSIVE and fail INCLUSIVE.
     */
    private fun matchesFilter(categories: List<String>?, filter: ClubsOfferFiltersData): Boolean =
        when (filter.filterType) {
            OfferFilterType.EXCLUSIVE -> categories?.none { it in filter.fieldValues } ?: true
            OfferFilterType.INCLUSIVE -> categories?.containsAll(filter.fieldValues) ?: false
            OfferFilterType.NONE -> true
        }

    /**
     * Runs the ClubsLandingDetailsLoader once for args.clubId, with forceRefresh passed through.
     * Only a WithDataState result reaches the listeners; every other result is dropped here.
     */
    suspend fun load(forceRefresh: Boolean){
        val clubId = args.clubId
        when (val result = ClubsLandingDetailsLoader(forceRefresh, clubsLandingRepository, clubId).load()) {
            is DataState.StatusState.WithDataState -> {
                listeners.forEach {
                    it.setClubInfo(clubId, result.data.clubIdentifier, result.data.clubPrefix)
                }
            }
            else -> Unit
        }

    }

    /**
     * One reaction row per offer; an offer whose like was toggled on this screen (localReactions)
     * shows the toggled row until the stored reaction catches up.
     */
    private fun buildOfferReactions(offers: List<Offer>, localReactions: Map<String, Boolean>): OfferReactionState {
        // Builds one row per offer from its stored reactions. If two offers share an id, associate
        // keeps the later one.
        val rows = offers.associate { offer ->
            val row = buildOfferReactionUseCase.buildReaction(offer.id, offer.reactions?.toReactions())
            val liked = localReactions[offer.id]
            // Example: the stored row has userReacted false and localReactions holds true, so the
            // toggled row is shown. Once the stored row also reads true, the values match and the
            // stored row is used as is.
            offer.id to if (liked != null && liked != row.userReacted) updateReactionRowUiUseCase.toggleLike(row) else row
        }
        // The count is the number of rows the user has liked, taken after local toggles are
        // applied.
        return OfferReactionState.Success(rows.values.count { it.userReacted }, offerReactionsById = rows)
    }
}
