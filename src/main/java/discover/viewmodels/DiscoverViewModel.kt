/*
 * Builds the Discover screen's single UI state by combining repository, remote config and use-case
 * flows into one StateFlow. It also turns raw offer and brand lists into sorted, filtered or
 * category-grouped content. The init block turns each source into a per-section state with stateIn
 * and mixes in a shared refresh trigger, so many sections re-emit on refresh; all sections are
 * then merged into uiState. Callers change mutable flows such as offerListItems,
 * demographicsPromptState, dorvaLioRefreshCount and the companion's expanded-category sets, and
 * the derived flows pick those changes up. Offer content comes from
 * getAllOffersCompositeStateSuccess, which calls buildPillBarState, buildOfferListAnalytics and
 * buildOfferPositions; brand content comes from getBrandsCompositeStateSuccess and
 * groupBrandsByCategory.
 */
package discover.viewmodels

import analytics.OfferEventHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.impression.BrandEvents
import brands.models.Brand
import brands.usecase.BrandListDataUseCase
import brands.usecase.BrandsDefaultSortUseCase
import catalog.Category
import catalog.CategoryPill
import clubs.repository.ClubsCtaRepository
import app.clubs2.ClubsCtaStateMapper
import clubs.navigation.ClubsRouter
import clubs.ui.ClubsCtaState
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.CarouselAutoSlideTimer
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.OffersDemographicsPromptLaunchDelay
import com.lanlevan.lanlevan.models.Offer
import app.infra.CoroutineContextProvider
import coroutines.scope.CoroutineContextOwner
import app.user.validation.UserNameCheck
import demographics.ui.DemographicsSnackbarState
import evdevo.usecases.OffersDemographicsPromptEligibilityUseCase
import discover.analytics.CategoryEvents
import discover.events.SortPillEventFactory
import discover.models.BrandsDisplayMode
import discover.models.BrandsViewState
import discover.models.CategoryItem
import discover.models.DiscoverTab
import app.discover.ui.DiscoverViewSelectionManager
import discover.models.OfferCategoryGroup
import discover.models.OfferListItem
import app.pills.OfferPill
import discover.models.PillBarState
import discover.models.SortPillState
import discover.repository.DiscoverRepository
import discover.state.AllOffersCompositeState
import discover.state.BottomSheetState
import discover.state.BrandsCompositeState
import app.flow.state.BrandsState
import discover.state.CarouselState
import discover.state.DemographicsPromptHidden
import discover.state.DemographicsPromptShown
import discover.state.DiscoverContentState
import discover.state.DiscoverHeaderState
import discover.state.DiscoverUiState
import discover.state.OfferListAnalytics
import app.flow.state.OffersState
import discover.state.TabBarState
import discover.refresh.RefreshDiscoverUseCase
import app.content.ContentLoader
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import featureflags.observeFlag
import flags.FlagsUseCase
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import flowutils.combineFlows
import impressions.ImpressionEvent
import impressions.ImpressionSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.yield
import launch.LaunchBehaviorManager
import launch.screenRefreshFlow
import localization.FetchLocalizationManager
import location.LocationManager2
import nearby.flags.NearbyRetailersFlag
import nearby.state.NearbyRetailersEntryPointState
import nearby.usecase.EntryPointUseCase
import offer.analytics.OfferEventFactory
import offers.data.OfferRepository
import app.offers.list.BuildOfferReactionUseCase
import offers.usecase.FilterPillInfo
import app.offers.list.OfferListDependencies
import offers.usecase.OfferListItemStateUpdater
import app.offers.list.OfferListSources
import app.offers.list.SyncOfferReactionUseCase
import renmetor.data.RenmeTorRepository
import renmetor.state.RenmeTorCompositeState
import renmetor.tiers.BoostTierExpansionStates
import renmetor.ui.BoostAnimationState
import app.renmetor.coroutines.RenmeTorStateMapper
import app.renmetor.coroutines.RenmeTorStateUseCase
import app.reaction.ReactionLikeUpdater
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remoteconfig.values.fetchConfigValue
import remoteconfig.values.observeConfigValue
import search.ui.SearchBarState
import app.search.usecases.SearchResultsStateUseCase
import strings.StringResources
import tabs.analytics.TabEvents
import user.UserRepository
import app.user.domain.RefreshUserUseCase

/**
 * Exposes remoteConfig, semaphores, coroutineContextProvider and flagsUseCase to satisfy the
 * implemented provider interfaces. Constructor parameters without val are used only for initial
 * field values or while building the flows in init.
 */
public class DiscoverViewModel(

    public val isEnabled: Boolean,
    showDemographicsSuccessSnackbar: Boolean,
    private val analyticsEventHandler: OfferEventHandler,
    private val discoverRepository: DiscoverRepository,
    private val offerRepository: OfferRepository,
    private val renmeTorRepository: RenmeTorRepository,
    flagsUseCase: FlagsUseCase,
    private val userRepository: UserRepository,
    private val clubsRouter: ClubsRouter,
    clubsCtaRepository: ClubsCtaRepository,
    clubsCtaStateMapper: ClubsCtaStateMapper,
    private val brandAnalytics: BrandEvents,
    private val offerAnalytics: OfferEventFactory,
    private val categoryAnalytics: CategoryEvents,
    private val tabAnalytics: TabEvents,
    private val sortPillAnalytics: SortPillEventFactory,
    override val remoteConfig: RemoteConfig,
    override val semaphores: SemaphoreRepository,
    private val localizationManager: FetchLocalizationManager,
    override val coroutineContextProvider: CoroutineContextProvider,
    private val userDemographicsEntryDeterminer: UserNameCheck,
    private val launchBehaviorManager: LaunchBehaviorManager,
    brandListDataUseCase: BrandListDataUseCase,
    private val discoverViewSelectionManager: DiscoverViewSelectionManager,
    private val brandsDefaultSortUseCase: BrandsDefaultSortUseCase,
    private val updateOfferListItemStateUseCase: OfferListItemStateUpdater,
    private val offersDemographicsPromptEligibilityUseCase: OffersDemographicsPromptEligibilityUseCase,
    private val updateReactionRowUiUseCase: ReactionLikeUpdater,
    private val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    private val syncOfferReactionUseCase: SyncOfferReactionUseCase,
    getOfferPills: OfferListSources,
    getFilterPillInfo: OfferListDependencies,
    private val refreshDiscover: RefreshDiscoverUseCase,
    getRenmeTorCompositeState: RenmeTorStateMapper,
    private val locationManager: LocationManager2,
    private val educationCoordinator: ContentLoader,
    shouldBoostsTabShimmerUseCase: RenmeTorStateUseCase,
    getDorvaLioEntryPointState: EntryPointUseCase,
    buildSearchBarState: SearchResultsStateUseCase,
    private val refreshUser: RefreshUserUseCase,
) : ViewModel(),
    RemoteConfigProvider,
    PromptSemaphoreProvider,
    FlagsProvider,
    CoroutineContextOwner {

    // Re-exposes the constructor's flagsUseCase under the FeatureFlags type that FlagsProvider
    // requires.
    override val flagsUseCase: FeatureFlags = flagsUseCase

    // Held so startPromptLaunchDelay can cancel a pending countdown before it starts a new one;
    // null until that method first runs.
    public var promptLaunchDelayJob: Job? = null
    public var refreshJob: Job? = null
    public var selectedTabIndex: Int = 0
    public lateinit var impressionEvents: Flow<ImpressionEvent>
    public lateinit var selectedCategories: Flow<List<Category>>

    public val discoverHeaderState: MutableStateFlow<DiscoverHeaderState> =
        MutableStateFlow(DiscoverHeaderState.Idle)
    // Its value is dropped in the uiState combine, so setting it only makes the UI state re-emit.
    public val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val contentState: MutableStateFlow<DiscoverContentState> =
        MutableStateFlow(DiscoverContentState.Loading)
    // Typed Any, but the shown code only stores DemographicsPromptHidden or
    // DemographicsPromptShown in it; showDemographicsPromptIfEligible acts only while it is
    // Hidden.
    public val demographicsPromptState: MutableStateFlow<Any> = MutableStateFlow(DemographicsPromptHidden)
    // Starts as a Success snackbar with localized text when the constructor flag is true,
    // otherwise None; the string is resolved once, at construction.
    public val demographicsSnackbarState: MutableStateFlow<DemographicsSnackbarState> = MutableStateFlow(
        when (showDemographicsSuccessSnackbar) {
            true -> DemographicsSnackbarState.Success(
                localizationManager.getString(StringResources.dp_offers_snackbar_success_text),
            )
            false -> DemographicsSnackbarState.None
        },
    )
    // Local per-item UI flags such as selection and the reaction menu. Init combines it with
    // repository offers, so edits here, for example clearOfferSelections, rebuild the offers
    // state.
    public val offerListItems: MutableStateFlow<List<OfferListItem>> = MutableStateFlow(emptyList())

    public val carouselState: StateFlow<CarouselState>
    // Mutable input for boost tier expansion; init hands only its read-only view to the RenmeTor
    // state mapper.
    public val boostTierExpansionStates: MutableStateFlow<BoostTierExpansionStates>
    public val offerPills: Flow<List<CategoryPill>>
    public val showOfferPills: StateFlow<Boolean>
    public val sortPillState: StateFlow<SortPillState>
    // Writable source behind bottomSheetState; starts Hidden.
    public val mutableBottomSheetState: MutableStateFlow<BottomSheetState>
    public val bottomSheetState: StateFlow<BottomSheetState>
    // Set in init to Offers followed by Brands.
    public val tabs: List<DiscoverTab>
    public val tabBarState: StateFlow<TabBarState>
    public val uiState: StateFlow<DiscoverUiState>
    // Changing this counter makes dorvaLioEntryPointState recompute the entry point state; the
    // count itself is ignored.
    public val dorvaLioRefreshCount: MutableStateFlow<Int>
    public val dorvaLioEntryPointState: StateFlow<NearbyRetailersEntryPointState>

    init {
        // Many section flows below combine this in and ignore its value, so each emission makes
        // those sections re-emit. The lambda handed over calls refreshDiscover.
        val refreshTrigger = screenRefreshFlow(this) { refreshDiscover() }

        // Emits Loaded once the carousels, the auto-slide timer config and the trigger all have
        // values. WhileSubscribed(5000) keeps the upstream running for five seconds after the last
        // collector leaves, so a quick resubscribe reuses it.
        carouselState = combine(
            discoverRepository.getCarousels(),
            observeConfigValue(CarouselAutoSlideTimer),
            refreshTrigger,
        ) { carousels, autoSlideTimer, _ ->
            CarouselState.Loaded(carousels, autoSlideTimer)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CarouselState.Loading)

        // The third BoostAnimationState argument is true exactly when at least one point boost
        // exists; the two animation resources are fixed.
        val boostAnimationState = renmeTorRepository.getPointBoosts()
            .map { boosts -> BoostAnimationState(R.raw.boost_flow_a_en, R.raw.boost_flow_b_en, boosts.isNotEmpty()) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                BoostAnimationState(R.raw.boost_flow_a_en, R.raw.boost_flow_b_en, false),
            )

        boostTierExpansionStates = MutableStateFlow(BoostTierExpansionStates.Empty)
        val boostTierExpansionStatesFlow = boostTierExpansionStates.asStateFlow()
        // Collects the mapper's flow on the io context; the refresh value is dropped, so only the
        // composite state passes through.
        val boostsCompositeState = combine(
            refreshTrigger,
            getRenmeTorCompositeState(discoverViewSelectionManager.boostsDisplayMode, boostTierExpansionStatesFlow),
        ) { _, compositeState ->
            compositeState
        }.stateIn(
            viewModelScope + coroutineContextProvider.io(),
            SharingStarted.WhileSubscribed(5000),
            RenmeTorCompositeState.Loading,
        )

        // Any change to offerListItems, the repository offers or the refresh trigger reruns
        // updateOfferListItemStateUseCase, which merges the local item flags into the latest
        // offers. The user id is read once, while init runs.
        val offersState = combineFlows(
            offerListItems,
            offerRepository.getOffers(userRepository.getUserId()),
            refreshTrigger,
        ) { items, offers, _ ->
            OffersState.Success(updateOfferListItemStateUseCase(offers, items))
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OffersState.Loading)

        val offerCategories = discoverRepository.getCategories()
        offerPills = getOfferPills()
        val hasOfferPills = offerPills.map { pills -> pills.isNotEmpty() }
        // Takes each pill's sort mode, in pill order, for the sort pill state.
        val offerPillSortModes = offerPills.map { pills -> pills.map { pill -> pill.sortMode } }
        // True when the pill list is non-empty; false until the first pill list arrives.
        showOfferPills = combine(offerPills, hasOfferPills) { _, hasPills ->
            hasPills
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

        val defaultOfferSort = DiscoverViewSelectionManager.DEFAULT_OFFER_SORT
        val sortDisplayModes = OfferPill.Sort.displayModes
        // Pairs the selected sort from the selection manager with the pills' sort modes;
        // hasOfferPills serves only as an extra trigger. Until the first emission it shows
        // DEFAULT_OFFER_SORT with OfferPill.Sort.displayModes.
        sortPillState = combine(
            offerPillSortModes,
            hasOfferPills,
            discoverViewSelectionManager.offerSortSelection.selectedSort,
        ) { sortModes, _, selectedSort ->
            SortPillState(selectedSort, sortModes)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            SortPillState(defaultOfferSort, sortDisplayModes),
        )

        val filterPillInfo = getFilterPillInfo()
        // Only an OffersState.Success builds content; Loading or any other offers state yields
        // AllOffersCompositeState.Loading. Changing the shared expandedOfferCategories set also
        // rebuilds this state.
        val allOffersCompositeState = combineFlows(
            offersState,
            sortPillState,
            offerRepository.clippedOfferCount,
            filterPillInfo,
            expandedOfferCategories,
            offerCategories,
        ) { offers, sortPill, clippedOfferCount, pillInfo, expandedCategories, categories ->
            when (offers) {
                is OffersState.Success -> getAllOffersCompositeStateSuccess(
                    offers,
                    sortPill,
                    clippedOfferCount,
                    pillInfo,
                    expandedCategories,
                    categories,
                )
                else -> AllOffersCompositeState.Loading
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AllOffersCompositeState.Loading)

        mutableBottomSheetState = MutableStateFlow(BottomSheetState.Hidden)
        bottomSheetState = mutableBottomSheetState.asStateFlow()

        // Re-emits the current prompt state unchanged on each refresh.
        val promptState = combineFlows(demographicsPromptState, refreshTrigger) { prompt, _ ->
            prompt
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DemographicsPromptHidden)

        val shouldShimmerBoostsTab = shouldBoostsTabShimmerUseCase()

        // The brand list passes through unchanged; the refresh trigger only causes re-emission.
        val brandsState = combine(brandListDataUseCase(), refreshTrigger) { brands, _ ->
            brands
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BrandsState.Loading)
        val brandsDisplayMode = discoverViewSelectionManager.brandsDisplayMode
        // getBrandsCompositeState reads expandedBrandCategories.value directly, so the inner
        // combine includes that flow to rerun whenever the set changes. The outer combine passes
        // the inner result through. The initial placeholder uses the display mode current when
        // init runs.
        val brandsCompositeState = combine(
            combine(brandsState, brandsDisplayMode, expandedBrandCategories) { brands, mode, _ ->
                getBrandsCompositeState(brands, mode)
            },
            expandedBrandCategories,
        ) { compositeState, _ ->
            compositeState
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            BrandsCompositeState.Content.Placeholder(BrandsViewState(brandsDisplayMode.value)),
        )

        // Maps each CTA value, drops consecutive duplicates and shares the latest value with
        // replay 1, so tabBarState and uiState share one upstream collection.
        val clubsCtaState = combine(clubsCtaRepository.observeClubsCta(), refreshTrigger) { clubsCta, _ ->
            clubsCtaStateMapper.map(clubsCta)
        }.distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

        tabs = listOf(DiscoverTab.Offers, DiscoverTab.Brands)
        val selectedTab = discoverViewSelectionManager.selectedTab
        // The CTA value is ignored. kotlinx combine waits for a first value from every source, so
        // this keeps its initial state, which has an empty tab list, until the selected tab,
        // clubsCtaState and the shimmer flow have all emitted.
        tabBarState = combine(selectedTab, clubsCtaState, shouldShimmerBoostsTab) { selected, _, shouldShimmer ->
            TabBarState(selected, tabs, shouldShimmer)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TabBarState(selectedTab.value, emptyList(), false),
        )

        // Merges thirteen sources into one Content state; the isRefreshing value is discarded and
        // serves only as a trigger. The header is passed to Content after the tab bar, not in
        // source order. The initial value uses the loading and placeholder state of each section.
        uiState = combineFlows(
            isRefreshing,
            discoverHeaderState,
            contentState,
            promptState,
            demographicsSnackbarState,
            carouselState,
            allOffersCompositeState,
            brandsCompositeState,
            boostsCompositeState,
            clubsCtaState,
            tabBarState,
            boostAnimationState,
            buildSearchBarState(viewModelScope),
        ) { _, header, content, prompt, snackbar, carousel, offers, brands, boosts, clubsCta, tabBar, boostAnimation, searchBar ->
            DiscoverUiState.Content(
                content,
                prompt,
                snackbar,
                carousel,
                offers,
                brands,
                boosts,
                clubsCta,
                tabBar,
                header,
                boostAnimation,
                searchBar,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            DiscoverUiState.Content(
                DiscoverContentState.Loading,
                DemographicsPromptHidden,
                DemographicsSnackbarState.None,
                CarouselState.Loading,
                AllOffersCompositeState.Content.Placeholder(
                    PillBarState(defaultOfferSort, ArrayList(), sortDisplayModes),
                ),
                BrandsCompositeState.Content.Placeholder(BrandsViewState(brandsDisplayMode.value)),
                RenmeTorCompositeState.Loading,
                ClubsCtaState.Hidden,
                TabBarState(selectedTab.value, emptyList(), false),
                DiscoverHeaderState.Idle,
                BoostAnimationState(R.raw.boost_flow_a_en, R.raw.boost_flow_b_en, true),
                SearchBarState.Default,
            ),
        )

        // Starts at zero; only changes to it matter, through dorvaLioState below.
        dorvaLioRefreshCount = MutableStateFlow(0)
        // Recomputed on the io context whenever the refresh counter changes or the
        // nearby-retailers flag emits; the counter value is ignored and the state starts as
        // Loading.
        val dorvaLioState = combineFlows(
            dorvaLioRefreshCount,
            observeFlag(NearbyRetailersFlag),
        ) { _, isFlagEnabled ->
            getDorvaLioEntryPointState(isFlagEnabled)
        }.stateIn(
            viewModelScope + coroutineContextProvider.io(),
            SharingStarted.WhileSubscribed(5000),
            NearbyRetailersEntryPointState.Loading,
        )
        // Combined with the refresh trigger so refreshes re-emit it; it starts Hidden until both
        // sources have emitted, even though the inner state starts as Loading.
        dorvaLioEntryPointState = combine(dorvaLioState, refreshTrigger) { state, _ ->
            state
        }.stateIn(
            viewModelScope + coroutineContextProvider.io(),
            SharingStarted.WhileSubscribed(5000),
            NearbyRetailersEntryPointState.Hidden,
        )
    }

    // Returns early unless the prompt is currently Hidden, so a prompt already shown is never
    // rechecked. Otherwise it suspends on the eligibility use case and sets Shown only when that
    // reports eligible.
    public suspend fun showDemographicsPromptIfEligible() {
        if (demographicsPromptState.value !is DemographicsPromptHidden) {
            return
        }
        if (offersDemographicsPromptEligibilityUseCase.isEligible()) {
            demographicsPromptState.value = DemographicsPromptShown
        }
    }

    // Builds the filter pills that currently apply and resolves which pill is selected. A filter
    // pill appears only when its count is positive, and if that filter is selected, the freshly
    // built pill with the current count replaces it. Example: count 3, clipped 0 and Clipped
    // selected give the pills [Featured(3, label)], while the old Clipped pill stays selected
    // because no new Clipped pill was built.
    public fun buildPillBarState(
        sortPillState: SortPillState,
        clippedOfferCount: Int,
        filterPillInfo: FilterPillInfo,
    ): PillBarState {
        val currentlySelected = sortPillState.currentlySelected
        val filterPills = ArrayList<OfferPill>()
        var selectedFilter: OfferPill? = null
        if (filterPillInfo.count > 0) {
            val featuredPill = OfferPill.Filter.Featured(filterPillInfo.count, filterPillInfo.label)
            filterPills.add(featuredPill)
            if (currentlySelected is OfferPill.Filter.Featured) {
                selectedFilter = featuredPill
            }
        }
        if (clippedOfferCount > 0) {
            val clippedPill = OfferPill.Filter.Clipped(clippedOfferCount)
            filterPills.add(clippedPill)
            if (currentlySelected is OfferPill.Filter.Clipped) {
                selectedFilter = clippedPill
            }
        }
        // selectedFilter is set only for a filter rebuilt above; otherwise the incoming selection
        // passes through unchanged.
        return PillBarState(selectedFilter ?: currentlySelected, filterPills, sortPillState.sortDisplayModes)
    }

    // Maps "<category>_<offer id>" to the offer's running position across all category groups.
    public suspend fun buildOfferPositions(categoryGroups: ArrayList<OfferCategoryGroup>): Map<String, Int> {
        // Example: group A with offers 1 and 2 and group B with offer 1 give A_1 to 0, A_2 to 1
        // and B_1 to 2. An offer listed under two categories gets one key and one position per
        // category.
        var position = 0
        val positions = LinkedHashMap<String, Int>()
        for (group in categoryGroups) {
            for (item in group.items) {
                // Suspension point per item, so a long list can be cancelled mid-loop and lets
                // other coroutines run.
                yield()
                positions["${group.category}_${item.offer.id}"] = position++
            }
        }
        return positions
    }

    // Bundles three callbacks with the DISCOVER source: a key builder, an impression builder and a
    // click builder, each fed the position, offer, impression source and sort mode. Impressions
    // always report wasSponsored as false. The key is prefix_section_sortMode_hash, where hash is
    // the impression event's hashCode; for example prefix remainingOffer, section top, sort newest
    // and hash 42 give remainingOffer_top_newest_42.
    public fun buildOfferListAnalytics(prefix: String): OfferListAnalytics =
        OfferListAnalytics(
            { position: Int, offer: Offer, impressionSource: ImpressionSource, sortMode: String, section: String ->
                val impressionHash = offerAnalytics.createOfferImpression(
                    offer = offer,
                    uiOfferSource = sortMode,
                    wasSponsored = false,
                    indexInOfferList = position,
                    impressionSource = impressionSource,
                ).hashCode()
                "${prefix}_${section}_${sortMode}_$impressionHash"
            },
            { position: Int, offer: Offer, impressionSource: ImpressionSource, sortMode: String ->
                offerAnalytics.createOfferImpression(
                    offer = offer,
                    uiOfferSource = sortMode,
                    wasSponsored = false,
                    indexInOfferList = position,
                    impressionSource = impressionSource,
                )
            },
            { position: Int, offer: Offer, impressionSource: ImpressionSource, sortMode: String ->
                offerAnalytics.createOfferClick(
                    offer = offer,
                    uiOfferSource = sortMode,
                    indexInOfferList = position,
                    impressionSource = impressionSource,
                )
            },
            ImpressionSource.DISCOVER,
        )

    // Sorts or filters the items for the selected pill. Every pill except Sort.Category returns a
    // flat RemainingOffers list, while Sort.Category builds ordered category groups with
    // positions. Kotlin's sortedWith is stable, so ties keep the order of offersState.items.
    public suspend fun getAllOffersCompositeStateSuccess(
        offersState: OffersState.Success,
        sortPillState: SortPillState,
        clippedOfferCount: Int,
        filterPillInfo: FilterPillInfo,
        expandedCategories: Set<String>,
        categories: List<Category>,
    ): AllOffersCompositeState.Content {
        val otherLabel = localizationManager.getString(StringResources.other)
        val selectedPill = sortPillState.currentlySelected
        val items = offersState.items
        // MostPoints and Newest sort descending, EndingSoon sorts by soonest end and ForYou by
        // ascending rank. Clipped keeps only clipped items, soonest end first. Featured keeps
        // items that are featured or have an active boost, with featured ones ahead of boost-only
        // ones.
        val sortedItems: List<OfferListItem> = when (selectedPill) {
            is OfferPill.Sort.Category -> if (categories.isEmpty()) {
                // With no category list, offers are ordered by their first category name, and
                // offers without one are filed under the localized Other label.
                items.sortedWith(
                    compareBy<OfferListItem> { item -> item.offer.categories?.firstOrNull() ?: otherLabel },
                )
            } else {
                // With a category list, offers are ordered by the position of their first
                // category's name in that list.
                items.sortedWith(
                    compareBy<OfferListItem> { item ->
                        categories.indexOfFirst { category -> category.name == item.offer.categories?.firstOrNull() }
                    },
                )
            }
            is OfferPill.Sort.MostPoints -> items.sortedWith(compareByDescending<OfferListItem> { item -> item.offer.points })
            is OfferPill.Sort.Newest -> items.sortedWith(compareByDescending<OfferListItem> { item -> item.offer.startTime })
            is OfferPill.Sort.EndingSoon -> items.sortedWith(compareBy<OfferListItem> { item -> item.offer.endTime })
            is OfferPill.Sort.ForYou -> items.sortedWith(compareBy<OfferListItem> { item -> item.offer.rank })
            is OfferPill.Filter.Clipped -> items
                .filter { item -> item.isClipped }
                .sortedWith(compareBy<OfferListItem> { item -> item.offer.endTime })
            is OfferPill.Filter.Featured -> items
                .filter { item -> item.boost?.isActive == true || item.isFeatured }
                .sortedWith(compareByDescending<OfferListItem> { item -> item.isFeatured })
        }
        // Depends only on the pill state and the counts, not on the sorted items.
        val pillBarState = buildPillBarState(sortPillState, clippedOfferCount, filterPillInfo)
        val currentlySelected = sortPillState.currentlySelected
        if (currentlySelected !is OfferPill.Sort.Category) {
            // Filter results also pass sortedItems.size; sort results use the form without a
            // count.
            if (currentlySelected is OfferPill.Filter) {
                return AllOffersCompositeState.Content.RemainingOffers(
                    sortedItems,
                    buildOfferListAnalytics("remainingOffer"),
                    pillBarState,
                    sortedItems.size,
                )
            }
            return AllOffersCompositeState.Content.RemainingOffers(
                sortedItems,
                buildOfferListAnalytics("remainingOffer"),
                pillBarState,
            )
        }

        val otherCategory = localizationManager.getString(StringResources.other)
        // Holds one pair per category and item, so an offer with several categories lands in
        // several groups.
        val categorizedItems = ArrayList<Pair<String, OfferListItem>>()
        for (item in sortedItems) {
            // A null or empty category list on an offer counts as the single Other category.
            val itemCategories = item.offer.categories?.takeUnless { it.isEmpty() } ?: listOf(otherCategory)
            // Categories missing from the category list fall into the "other" bucket.
            val pairs = if (categories.isNotEmpty()) {
                itemCategories.map { name ->
                    val categoryName = if (categories.any { category -> category.name == name }) name else otherCategory
                    Pair(categoryName, item)
                }
            } else {
                itemCategories.map { name -> Pair(name, item) }
            }
            categorizedItems.addAll(pairs)
        }
        // groupBy keeps the items within each category in sortedItems order, which is the Category
        // sort applied above.
        val itemsByCategory = categorizedItems.groupBy({ it.first }, { it.second })
        // With no category list, groups are ordered case-insensitively by name. Otherwise they
        // follow their index in the list, and Other is forced last by Int.MAX_VALUE. Every name
        // reaching the second comparator is either a listed category or Other, because unlisted
        // names were mapped to Other above.
        val sortedCategories = if (categories.isEmpty()) {
            itemsByCategory.toSortedMap(String.CASE_INSENSITIVE_ORDER)
        } else {
            itemsByCategory.toSortedMap(
                compareBy<String> { name ->
                    if (name == otherCategory) Int.MAX_VALUE else categories.indexOfFirst { it.name == name }
                },
            )
        }
        val categoryGroups = ArrayList<OfferCategoryGroup>(sortedCategories.size)
        for ((category, categoryItems) in sortedCategories) {
            categoryGroups.add(OfferCategoryGroup(category, categoryItems))
        }
        val offerListAnalytics = buildOfferListAnalytics("categoricalOffer")
        // Computed after grouping and ordering, so the positions follow the displayed group order.
        val positions = buildOfferPositions(categoryGroups)
        return AllOffersCompositeState.Content.CategoricalOffers(
            categoryGroups,
            positions,
            offerListAnalytics,
            pillBarState,
            expandedCategories,
        )
    }

    // Brand states other than Success, such as Loading, give a placeholder that still carries the
    // display mode.
    private suspend fun getBrandsCompositeState(
        brandsState: BrandsState,
        displayMode: BrandsDisplayMode,
    ): BrandsCompositeState = when (brandsState) {
        is BrandsState.Success -> getBrandsCompositeStateSuccess(brandsState, displayMode)
        else -> BrandsCompositeState.Content.Placeholder(BrandsViewState(displayMode))
    }

    // Sorts brands for the display mode. Only Categorized groups them, attaching the current value
    // of the shared expandedBrandCategories set.
    public suspend fun getBrandsCompositeStateSuccess(
        brandsState: BrandsState.Success,
        displayMode: BrandsDisplayMode,
    ): BrandsCompositeState {
        val brands = brandsState.brands
        val otherLabel = localizationManager.getString(StringResources.other)
        // Categorized orders by category name, using the Other label when the name is null, then
        // by brand name with null names last. Alphabetical orders by name, and Default hands the
        // list to brandsDefaultSortUseCase.
        val sortedBrands: List<Brand> = when (displayMode) {
            is BrandsDisplayMode.Categorized -> brands.sortedWith(
                compareBy<Brand> { brand -> brand.category.name ?: otherLabel }
                    .thenBy(nullsLast(naturalOrder())) { brand -> brand.name },
            )
            BrandsDisplayMode.Alphabetical -> brands.sortedWith(compareBy<Brand> { brand -> brand.name })
            BrandsDisplayMode.Default -> brandsDefaultSortUseCase(brands)
        }
        val viewState = BrandsViewState(displayMode)
        if (displayMode != BrandsDisplayMode.Categorized) {
            return BrandsCompositeState.Content.Brands(sortedBrands, viewState)
        }
        val groups = groupBrandsByCategory(sortedBrands)
        return BrandsCompositeState.Content.GroupedBrands(groups, viewState, expandedBrandCategories.value)
    }

    // Groups brands in first-seen order, which after the Categorized sort is category-name order,
    // then moves groups labelled exactly "Other" to the end. The final sort is stable, so the
    // other groups keep their order.
    public suspend fun groupBrandsByCategory(brands: List<Brand>): List<CategoryItem> {
        val otherLabel = localizationManager.getString(StringResources.other)
        val brandsByCategory = LinkedHashMap<String, MutableList<Brand>>()
        for (brand in brands) {
            // Cancellation point per brand, as in buildOfferPositions.
            yield()
            brandsByCategory.getOrPut(brand.category.name ?: otherLabel) { ArrayList() }.add(brand)
        }
        val groups = ArrayList<CategoryItem>(brandsByCategory.size)
        for ((category, categoryBrands) in brandsByCategory) {
            groups.add(CategoryItem(category, categoryBrands))
        }
        return groups.sortedWith(OtherLastComparator())
    }

    // Clears the selection and reaction-menu flags on every item. MutableStateFlow.update applies
    // the change atomically, and offersState rebuilds from the new list.
    public fun clearOfferSelections(): Unit {
        offerListItems.update { items ->
            items.map { item -> item.copy(isSelected = false, isReactionMenuOpen = false) }
        }
    }

    // Restarts the prompt countdown; the pending job, if any, is cancelled first, so this method
    // never leaves two of its countdowns running.
    public fun startPromptLaunchDelay(): Unit {
        promptLaunchDelayJob?.cancel()
        promptLaunchDelayJob = viewModelScope.launch(coroutineContextProvider.main()) {
            // Hiding first removes a prompt already shown and lets
            // showDemographicsPromptIfEligible pass its Hidden check once the delay ends.
            demographicsPromptState.value = DemographicsPromptHidden
            // The delay length comes from remote config and goes to delay, which reads it as
            // milliseconds.
            val launchDelay = fetchConfigValue(OffersDemographicsPromptLaunchDelay)
            delay(launchDelay)
            showDemographicsPromptIfEligible()
        }
    }

    // Compares only whether each label equals "Other": false orders before true, so those groups
    // go last and all others compare equal.
    private class OtherLastComparator : Comparator<CategoryItem> {
        override fun compare(
            o1: CategoryItem,
            o2: CategoryItem,
        ): Int {
            return (o1.label == "Other").compareTo(o2.label == "Other")
        }
    }

    public interface ViewModelFactory {
        public fun createViewModel(isEnabled: Boolean, showReactionsUi: Boolean): DiscoverViewModel
    }

    // Companion state is shared by every instance in the process, so expanded categories persist
    // when a new view model is created; both sets start empty.
    public companion object {
        public val expandedBrandCategories: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
        public val expandedOfferCategories: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())
    }
}
