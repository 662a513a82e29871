/*
 * Drives a brand and merchant search screen. The raw term passed to search() is trimmed,
 * de-duplicated and debounced, then run through SearchResultsLambda with the landing brand and
 * merchant lists. That outcome is combined with the raw term, a placeholder, the active flag and
 * the mode into the SearchState exposed as results. The mode given at creation picks the
 * repository that triggers the placeholder, whether landing brands load, and which loading state
 * shows first. A second debounced path saves the term under "search_term", which getSearchTerm
 * reads back first, and a bottom-nav reselection clears the term. Most other methods build or send
 * analytics events from the current raw term and the nav args, while buildHeader and
 * buildHighlightedText shape the header text.
 */
package app.brandsearch

import analytics2.AnalyticsEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.impression.BrandEvents
import app.brandcard.BrandCardData
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.search.data.api.models.DataSource
import com.eldatra.search.data.api.models.SearchArgs
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import app.infra.CoroutineContextProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.discover.ui.DiscoverViewSelectionManager
import com.lanlevan.lanlevan.discover.models.SortMode
import app.search.feedback.BrandEvent
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.style.wego.WegoFonts
import impressions.ImpressionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.listeners.ResultListener
import mapper.OfferBrandCardMapper
import app.diagnostics.ScopedStateHolder
import offer.analytics.OfferEventFactory
import app.resources4.StringIds
import app.resources4.StringResources
import app.search2.SearchMode
import app.search2.ShopMerchant
import analytics.search.SearchAnalytics
import app.search.repository.SearchRepository
import app.search3.RemoteShopCardData
import app.search3.SearchItem
import search.state.SearchState
import app.search.usecases.BuildRemoteResultUiDataUseCase
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreFlagRepository
import semaphores.SemaphoreRepository
import app.shop.domain.ShopRepositoryHolder
import app.shop.flows.DefaultFetchShopRepository as DefaultShopRepository
import sync.handlers.EventHandler
import localization.LocalizationManager as StringRepository
import app.brands.usecase.MapOffersToBrandsUseCase

/**
 * Created through Factory, which supplies the nav args and search mode; everything else is
 * injected. Helpers built with this instance, such as SearchResultsLambda and SearchUiStateLambda,
 * receive the whole view model.
 */
class BrandSearchViewModel @AssistedInject internal constructor(
    @Assisted val navArgs: SearchArgs,
    @Assisted val source: SearchMode,
    internal val savedStateHandle: SavedStateHandle,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val stringRepository: StringRepository,
    private val offerAnalytics: OfferEventFactory,
    private val brandAnalytics: BrandEvents,
    private val remoteSearchResultAnalytics: SearchAnalytics,
    internal val offerBrandCardMapper: OfferBrandCardMapper,
    internal val mapOffersToBrandsUseCase: MapOffersToBrandsUseCase,
    internal val searchRepository: SearchRepository,
    internal val analyticsEventHandler: ResultListener,
    internal val buildRemoteResultUiDataUseCase: BuildRemoteResultUiDataUseCase,
    internal val bottomNavReselectionTracker: ScopedStateHolder,
    override val semaphores: SemaphoreRepository,
    flagsUseCase: SemaphoreFlagRepository,
    shopRepository: DefaultShopRepository,
) : ViewModel(), PromptSemaphoreProvider, FlagsProvider {

    /**
     * The injected SemaphoreFlagRepository is exposed as FeatureFlags to satisfy FlagsProvider.
     */
    override val flagsUseCase: FeatureFlags = flagsUseCase

    /**
     * One finished search pass: the header, the remote result items, whether internal feedback is
     * on, the landing brands and merchants (null when not loaded), and the trimmed, debounced term
     * the pass ran for.
     */
    internal data class SearchResults(
        val headerText: AnnotatedString?,
        val remoteItems: List<SearchItem>,
        val isInternalFeedbackEnabled: Boolean,
        val brandsLandingData: List<BrandCardData>?,
        val merchantsLandingData: List<ShopMerchant>?,
        val debouncedSearchTerm: String
    )

    /**
     * SearchPlaceholderProvider is built with this view model and invoked only on first read;
     * every later emission of resultsFlow reuses that same value.
     */
    internal val placeholderLazy = lazy {
        SearchPlaceholderProvider(this)()
    }

    // Source and click values reported with the next brands_search event
    private var searchTerm: String = navArgs.sourceScreen
    /**
     * Both start from the nav args and are overwritten with "brand_detail" or "offer_detail" and
     * "back_button" when a brand or offer is tapped, so the next brands_search event carries those
     * values instead.
     */
    private var searchSource: String = navArgs.clickedElement
    /**
     * Each emission clears the search term (see init); the emitted value itself is ignored.
     */
    private val reselectionEvents = bottomNavReselectionTracker.state

    // The landing brands (DISCOVER, LoadAndMapOffersLambda) and merchants (SHOP); null until loaded.
    internal val queryState = MutableStateFlow<List<BrandCardData>?>(null)
    /**
     * Both are StateFlows starting at null, so the inner combine in results gets a value from them
     * at once and does not wait for loading.
     */
    internal val pendingState = MutableStateFlow<List<ShopMerchant>?>(null)

    // raw and debounced search term flows
    internal val searchTermState = MutableStateFlow(getSearchTerm())
    /**
     * Read-only view of the raw, untrimmed term; the analytics methods read its current value
     * directly.
     */
    val searchTermFlow: StateFlow<String> = searchTermState.asStateFlow()
    internal var currentSearchTerm = getSearchTerm()
    /**
     * Starts false; passed as isSearchActive to SearchUiStateLambda with each combined emission.
     */
    internal val searchActive = MutableStateFlow(false)
    /**
     * Trimming before distinctUntilChanged makes "shoe" followed by "shoe " one term, so no new
     * search runs. Debounce then waits for 300 ms without change: typing "s", "sh", "sho" quickly
     * yields only "sho". The starting term is delayed by the debounce too.
     */
    private val suggestionsFlow: Flow<String> = searchTermFlow
        .map { it.trim() }
        .distinctUntilChanged()
        .debounce(SEARCH_TERM_DEBOUNCE)

    /**
     * Upstream values are discarded: each emission of the mode's repository flow only re-emits the
     * lazily built placeholder, so it is computed once and repeated.
     */
    val resultsFlow: Flow<String> = when (source) {
        SearchMode.DISCOVER -> searchRepository.getPlaceholders().map {
            placeholderLazy.value
        }

        SearchMode.SHOP -> shopRepository.searchFlow.map { placeholderLazy.value }
    }

    /**
     * combine emits only after every input has emitted once, so the initial state below stays
     * until the first debounced search finishes and the placeholder flow has emitted.
     * WhileSubscribed(5000) keeps the upstream running for 5 s after the last collector leaves, so
     * a quick resubscription does not restart the search.
     */
    val results: StateFlow<SearchState> = combine(
        searchTermFlow,
        // The debounced term runs the search (SearchResultsLambda); the landing lists re-run it
        // when they arrive, and a newer term cancels a running search.
        combine(suggestionsFlow, queryState, pendingState) { debouncedSearchTerm, brands, merchants ->
            Triple(debouncedSearchTerm, brands, merchants)
        }.mapLatest { (debouncedSearchTerm, brands, merchants) ->
            SearchResultsLambda(this)(debouncedSearchTerm, brands, merchants)
        },
        resultsFlow,
        searchActive,
        flowOf(source == SearchMode.DISCOVER)
    ) { rawSearchTerm, searchResults, placeholder, isSearchActive, navToDiscover ->
        SearchUiStateLambda(this)(
            rawSearchTerm,
            searchResults,
            placeholder,
            isSearchActive,
            navToDiscover
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        run {
            // Falls back to the default hint when no placeholder was passed in
            val searchBarPlaceholder = navArgs.searchBarPlaceholder ?: stringRepository.getStringById(
                StringIds.search_bar_hint_v2
            )
            // With no starting term, the landing loading state is shown; its type depends on the
            // mode. Otherwise the remote loading state is shown with feedback, scroll-to-top and
            // discover navigation all off.
            if (getSearchTerm().isEmpty()) {
                when (source) {
                    // Both landing states take their header from buildHighlightedText over the
                    // category name, which is null when the title is hidden.
                    SearchMode.DISCOVER -> SearchState.ContentState.LandingState.LandingContentState.Loading(
                        searchBarPlaceholder,
                        false,
                        false,
                        false,
                        buildHighlightedText(getSearchTermOrEmpty())
                    )

                    SearchMode.SHOP -> SearchState.ContentState.LandingState.PlainLandingState.Loading(
                        searchBarPlaceholder,
                        false,
                        false,
                        buildHighlightedText(getSearchTermOrEmpty())
                    )
                }
            } else {
                SearchState.ContentState.RemoteContentState.Loading(
                    isInternalFeedbackEnabled = false,
                    scrollToTop = false,
                    shouldNavToDiscover = false,
                    searchBarPlaceholder = searchBarPlaceholder
                )
            }
        }
    )

    /**
     * Each collector runs in viewModelScope and stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // The empty term flows through results and the saved-state path like any typed text.
            reselectionEvents.collect {
                searchTermState.value = ""
            }
        }
        // The trimmed term is written to the same "search_term" key that getSearchTerm reads
        // first, so a recreated view model starts from it. This runs on the provider's default
        // context.
        searchTermFlow
            .map { it.trim() }
            .debounce(SAVED_SEARCH_TERM_DEBOUNCE)
            .onEach { savedStateHandle["search_term"] = it }
            .launchIn(viewModelScope + coroutineContextProvider.defaultContext())
        // The landing brands (DISCOVER) load once; the SHOP landing (LoadAndMapMerchantsLambda) waits
        // for the shop search (see the README).
        if (source == SearchMode.DISCOVER) {
            // Launched directly in viewModelScope, so it is not restarted when results loses and
            // regains subscribers.
            viewModelScope.launch(coroutineContextProvider.io()) { LoadAndMapOffersLambda(this@BrandSearchViewModel)() }
        }
    }

    /** The search field's text (SearchScreen). */
    fun search(term: String) {
        // Stores the text as typed; trimming and debouncing happen downstream, so searchTermFlow
        // updates on every keystroke.
        searchTermState.value = term
    }

    /**
     * Builds but does not send a brand impression event. offer_showing is always set; query,
     * data_source and match_types are added only for a non-blank term, so "   " counts as no
     * query. Null values stay in the map here.
     */
    private fun brandSearchEvent(
        impressionIndex: Int,
        globalOfferIndex: Int,
        dataSource: DataSource?,
        brand: RawPartnerBrand,
        matchTypes: List<*>?,
    ): BrandEvents.BrandImpressionEvent {
        val currentSearchTerm = searchTermFlow.value
        val properties = mutableMapOf<String, Any?>("offer_showing" to globalOfferIndex)
        if (currentSearchTerm.isNotBlank()) {
            properties["query"] = currentSearchTerm
            properties["data_source"] = dataSource
            properties["match_types"] = matchTypes
        }
        return brandAnalytics.impressionEventFromBrand(
            impressionIndex,
            brand,
            ImpressionSource.BRAND_SEARCH,
            properties
        )
    }

    /**
     * Same pattern as brandSearchEvent, with offer_index and offer_benefit_showing always present.
     * Null entries are filtered out before hand-off, so a null data_source or match_types is
     * omitted, and the !! after the filter cannot fail.
     */
    private fun offerSearchEvent(
        impressionIndex: Int,
        globalOfferIndex: Int,
        offer: Offer,
        dataSource: DataSource?,
        matchTypes: List<*>?,
    ): OfferEventFactory.OfferPreviewImpressionEvent {
        val currentSearchTerm = searchTermFlow.value
        val properties = mutableMapOf<String, Any?>(
            "offer_index" to globalOfferIndex,
            "offer_benefit_showing" to true
        )
        if (currentSearchTerm.isNotBlank()) {
            properties["query"] = currentSearchTerm
            properties["data_source"] = dataSource
            properties["match_types"] = matchTypes
        }
        return offerAnalytics.createOfferPreviewImpression(
            impressionIndex,
            offer,
            SortMode.NONE.analyticsValue,
            properties.filterValues { it != null }.mapValues { it.value!! },
            ImpressionSource.BRAND_SEARCH,
            false
        )
    }

    /**
     * Returns the impression event for one remote result without sending it. The item's type is
     * reported as type, and merchantId is the deep link only for shop cards, null otherwise; the
     * term is the raw, untrimmed one.
     */
    internal fun remoteResultEvent(
        currentIndex: Int,
        searchData: SearchItem
    ): SearchAnalytics.RemoteSearchResultImpressionEvent {
        val brandId = searchData.type
        val dataSource = searchData.dataSource
        val searchTerm = searchTermFlow.value
        val shopId = if (searchData is RemoteShopCardData) {
            searchData.deepLink
        } else {
            null
        }
        val sourceScreen = navArgs.sourceScreen

        return remoteSearchResultAnalytics.createSearchResultImpressionEvent(
            index = currentIndex,
            dataSource = dataSource,
            searchTerm = searchTerm,
            merchantId = shopId,
            sourceScreen = sourceScreen,
            type = brandId,
            source = ImpressionSource.BRAND_SEARCH
        )

    }

    /**
     * Returns navArgs.categoryName, or "" when it is null; used for the landing header and for
     * getAnalyticsCategory.
     */
    fun getSearchTermOrEmpty() = navArgs.categoryName ?: ""

    /**
     * Precedence: the term saved by init's debounced writer, then the nav args' term, then "".
     * Read at construction for the starting term and to pick the initial state.
     */
    fun getSearchTerm() = savedStateHandle.get<String>("search_term")
        ?: navArgs.searchTerm
        ?: ""

    /**
     * Null when the nav args hide the title. Otherwise the whole text gets one 20 sp bold span in
     * the app font; an empty string gives an empty, non-null AnnotatedString.
     */
    internal fun buildHighlightedText(searchTerm: String): AnnotatedString? {
        return if (navArgs.hideTitle) {
            null
        } else {
            buildAnnotatedString {
                append(searchTerm)
                addStyle(
                    style = SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = WegoFonts.fontFamily,
                    ),
                    start = 0,
                    end = searchTerm.length
                )
            }
        }
    }

    /**
     * Returns "all" when the category equals the localized all-brands title ignoring case, e.g. a
     * title "All brands" against category "ALL BRANDS"; otherwise the category itself, which may
     * be "".
     */
    internal fun getAnalyticsCategory(): String {
        return if (getSearchTermOrEmpty().equals(
                stringRepository.getStringById(StringIds.all_brands_title),
                ignoreCase = true
            )
        ) {
            "all"
        } else getSearchTermOrEmpty()
    }

    /**
     * A null initialLoadCount always gives the category header, whatever itemCount is. With a
     * count present, zero items and showDelayedResults false give no header, a blank term gives
     * the category header, and otherwise the plural results string is used; itemCount 0 with
     * showDelayedResults true and term "x" formats the plural for 0.
     */
    internal fun buildHeader(
        showDelayedResults: Boolean,
        searchTerm: String,
        itemCount: Int,
        initialLoadCount: Int?,
        currentCategory: String
    ): AnnotatedString? {
        return if (itemCount == 0 && initialLoadCount == null) {
            buildHighlightedText(currentCategory)
        } else if (initialLoadCount == null) {
            buildHighlightedText(currentCategory)
        } else if (itemCount == 0 && !showDelayedResults) {
            null
        } else if (searchTerm.isBlank()) {
            buildHighlightedText(currentCategory)
        } else buildAnnotatedString {
            // The bold span covers as many characters as itemCount has digits, e.g. 3 for 125, so
            // it lines up with the count only when the formatted string starts with the number.
            append(
                stringRepository.getPluralString(
                    itemCount,
                    StringResources.search_results_format,
                    itemCount
                )
            )
            // Emphasises the leading result count
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                ),
                start = 0,
                end = itemCount.toString().length
            )
        }
    }

    /**
     * Sets the values for the next brands_search, then sends a brand viewed event at once. Unlike
     * brandSearchEvent, query is included without a blank-term check.
     */
    fun trackBrandClick(
        index: Int,
        globalOfferIndex: Int,
        dataSource: DataSource?,
        brand: RawPartnerBrand,
        matchTypes: List<*>?
    ) {
        searchTerm = "brand_detail"
        searchSource = "back_button"
        brandAnalytics.viewedEventFromBrand(
            index,
            brand,
            ImpressionSource.BRAND_SEARCH,
            mapOfNotNull(
                "query" to searchTermFlow.value,
                "offer_showing" to globalOfferIndex,
                "data_source" to dataSource,
                "match_types" to matchTypes,
            )
        ).let(analyticsEventHandler::onFinished)
    }


    /**
     * Reports the category from getAnalyticsCategory with the source and click values last set by
     * the nav args or by a brand or offer tap.
     */
    private fun trackBrandsSearchEvent() {
        analyticsEventHandler.onFinished(AnalyticsEvent(
            eventName = "brands_search",
            params = mapOf(
                "search_category" to getAnalyticsCategory(),
                "source" to searchTerm,
                "click" to searchSource,
            )
        ))
    }

    /**
     * Like trackBrandClick: sets the values for the next brands_search, then sends an offer tapped
     * event with the grid position and the caller's sort mode; no query is attached.
     */
    fun trackOfferClick(
        offer: Offer,
        gridIndex: Int,
        globalOfferIndex: Int,
        sortModeAnalyticsValue: String,
        dataSource: DataSource?,
        matchTypes: List<String>?
    ) {
        searchTerm = "offer_detail"
        searchSource = "back_button"

        offerAnalytics.createOfferPreviewTapped(
            offer,
            sortModeAnalyticsValue,
            gridIndex,
            ImpressionSource.BRAND_SEARCH,
            mapOfNotNull(
                "offer_index" to globalOfferIndex,
                "data_source" to dataSource,
                "match_types" to matchTypes,
            )
        ).let(analyticsEventHandler::onFinished)
    }

    /**
     * Click counterpart of remoteResultEvent with the same field mapping, but sent immediately
     * rather than returned.
     */
    internal fun remoteResultClickEvent(index: Int, searchData: SearchItem) {
        val brandId = searchData.type
        val dataSource = searchData.dataSource
        val searchTerm = searchTermFlow.value
        val shopId = when (searchData) {
            is RemoteShopCardData -> searchData.deepLink
            else -> null
        }
        val sourceScreen = navArgs.sourceScreen
        val remoteResultTapped =
            SearchAnalytics.RemoteSearchResultOnClickAnalyticsEvent(
                index = index,
                dataSource = dataSource,
                searchTerm = searchTerm,
                merchantId = shopId,
                sourceScreen = sourceScreen,
                type = brandId,
                source = ImpressionSource.BRAND_SEARCH
            )
        analyticsEventHandler.onFinished(remoteResultTapped)
    }

    /**
     * Sends internal feedback about the results for the raw current term, along with the nav args'
     * source screen.
     */
    private fun trackSearchResultEvent(
        data: BrandEvent
    ) {
        val query = searchTermFlow.value
        analyticsEventHandler.onFinished(
            SearchAnalytics.SearchResultInternalFeedbackAnalyticsEvent(
                query,
                data,
                navArgs.sourceScreen
            )
        )
    }

    /**
     * Reports only the source screen; no term or category is attached.
     */
    internal fun trackNoResults() {
        analyticsEventHandler.onFinished(AnalyticsEvent(
            eventName = "brand_search_no_results_tapped",
            params = mapOfNotNull(
                "source" to navArgs.sourceScreen,
            )
        ))
    }

    internal companion object {
        // The typing pause before a search runs, and before the term is saved.
        const val SEARCH_TERM_DEBOUNCE = 300L
        /**
         * Being 200 ms longer than the search debounce, a pause of 300 to 500 ms runs a search
         * without saving the term.
         */
        const val SAVED_SEARCH_TERM_DEBOUNCE = 500L
    }

    /**
     * Dagger assisted factory: callers pass the nav args and mode, and the rest of the constructor
     * comes from the graph.
     */
    @AssistedFactory interface Factory {
        fun create(navArgs: SearchArgs, source: SearchMode): BrandSearchViewModel
    }
}
