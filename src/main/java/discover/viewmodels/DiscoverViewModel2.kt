package discover.viewmodels

import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.carousel.TorraRixItem
import app.discover.state.DiscoverScreenState
import app.discover.state.DisplayMode
import app.flags8.FeatureFlag
import app.flow.state.FlowEvent
import app.flow.state.RetailerDetailsState
import app.infra.CoroutineContextProvider
import app.lidar.LidarState
import app.listeners.ResultListener
import app.location.LocationManager
import app.offers.sync.OfferRepository
import app.pendingresult.Result
import app.resources4.StringIds
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import app.brands.usecase.MapOffersToBrandsUseCase
import com.eldatra.search.data.api.models.SearchType
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import discover.DiscoverRepository
import discover.refresh.RefreshDiscoverUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import clubs.repository.ClubsCtaRepository
import clubs.router.ClubsRouter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import localization.FetchLocalizationManager

/**
 * The Discover home's view model (OffersScreen's). The feed is loaded from the server by the discover refresh
 * (RefreshDiscoverUseCase: the discover request stores offers, carousels, brands... through the repositories) and shown
 * from what the repositories then serve: the offers (OfferRepository), the smart carousel and the collections
 * (DiscoverRepository), the club CTAs (ClubsCtaRepository) and the brands with their offers (MapOffersToBrandsUseCase).
 * Written from its callers (OffersScreen, DiscoverLifecycleObserver, NavigateOnLaunchAction, OfferCategoryDismissAction,
 * SelectedItemStateUpdater) with the dependencies of its assisted factory (ProvidesProfileFactory) that they need.
 */
class DiscoverViewModel2 @AssistedInject constructor(
    @Assisted("isDeepLinked") val isDeepLinked: Boolean,
    @Assisted("showDemographicsSuccessSnackbar") showDemographicsSuccessSnackbar: Boolean,
    val analytics: ResultListener,
    private val discoverRepository: DiscoverRepository,
    val offerRepository: OfferRepository,
    private val refreshDiscover: RefreshDiscoverUseCase,
    val locationManager: LocationManager,
    val dispatcherProvider: CoroutineContextProvider,
    override val flagsUseCase: FeatureFlags,
    localizationManager: FetchLocalizationManager,
    private val mapOffersToBrands: MapOffersToBrandsUseCase,
    clubsCtaRepository: ClubsCtaRepository,
    private val clubsRouter: ClubsRouter,
) : ViewModel(), FlagsProvider {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("isDeepLinked") isDeepLinked: Boolean, @Assisted("showDemographicsSuccessSnackbar") showDemographicsSuccessSnackbar: Boolean): DiscoverViewModel2
    }

    /** The offers collection started on resume (DiscoverLifecycleObserver); cancelled on pause. */
    var pendingJob: Job? = null

    /** Whether the screen is showing (ScreenVisible / ScreenHidden): the feed shimmers only while it shows. */
    val shimmerState = MutableStateFlow<Any?>(null)

    /** The demographics flow's state; a pause turns an exit in progress into a close. */
    val sortModeState = MutableStateFlow<FlowEvent>(FlowEvent.ResumeEvent)

    /** The offers last served by the repository (collected while the screen is resumed). */
    val offers = MutableStateFlow<List<com.lanlevan.lanlevan.models.Offer>>(emptyList())

    /** The feed's brands as stored, each holding its offers, by popularity rank (read again as the offers change). */
    private val brands = MutableStateFlow<List<RawPartnerBrand>>(emptyList())

    private val loadState = MutableStateFlow(LoadState(isLoading = true))
    private val displayModes = MutableStateFlow(Triple(DisplayMode.LIST, DisplayMode.LIST, DisplayMode.LIST))
    private val snackbarMessage = MutableStateFlow(
        if (showDemographicsSuccessSnackbar) localizationManager.getStringById(StringIds.dp_offers_snackbar_success_text) else null
    )
    private val carouselItems: StateFlow<List<TorraRixItem>> = discoverRepository.getCarouselPager()
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope + dispatcherProvider.ioContext, SharingStarted.Eagerly, emptyList())

    private val collections = discoverRepository.getCollections()
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope + dispatcherProvider.ioContext, SharingStarted.Eagerly, emptyList())

    private val clubs = clubsCtaRepository.discoverClubsCtaDetails()
        .catch { emit(emptyList()) }
        .stateIn(viewModelScope + dispatcherProvider.ioContext, SharingStarted.Eagerly, emptyList())

    val screenState: StateFlow<DiscoverScreenState> = combine(
        combine(loadState, clubs, ::Pair), combine(offers, brands, collections, ::Triple), carouselItems, displayModes, snackbarMessage,
    ) { (load, clubs), (offers, brands, collections), carousel, modes, snackbar ->
        DiscoverScreenState(
            isLoading = load.isLoading && offers.isEmpty() && carousel.isEmpty(),
            isRefreshing = load.isRefreshing,
            errorMessage = load.errorMessage.takeIf { offers.isEmpty() && carousel.isEmpty() },
            carouselItems = carousel,
            clubs = clubs,
            collections = collections,
            offers = offers,
            brands = brands,
            offersDisplayMode = modes.first,
            brandsDisplayMode = modes.second,
            boostsDisplayMode = modes.third,
            snackbarMessage = snackbar,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, DiscoverScreenState())

    private val mutableShelfState = MutableStateFlow(shelfStateNow())
    val shelfState: StateFlow<LidarState> = mutableShelfState.asStateFlow()

    val mutableRetailerDetailsState = MutableStateFlow<RetailerDetailsState>(RetailerDetailsState.Idle)
    val retailerDetailsState: StateFlow<RetailerDetailsState> = mutableRetailerDetailsState.asStateFlow()

    /** Whether the user is in the category experiment whose offers moved to "for you". */
    val movedToForYou = MutableStateFlow(false)

    private val expandedBoosts = MutableStateFlow(false)
    private val selectedOfferCategories = MutableStateFlow<Set<String>>(emptySet())
    private val flagStates = mutableMapOf<String, StateFlow<Boolean>>()

    init {
        refresh()
        viewModelScope.launch(dispatcherProvider.ioContext) {
            offers.collectLatest { brands.value = mapOffersToBrands.invoke(SearchType.ALL, "") }
        }
    }

    /** Loads the feed from the server again; the screen shows what the repositories then serve. */
    fun refresh() {
        loadState.update { it.copy(isRefreshing = !it.isLoading, errorMessage = null) }
        viewModelScope.launch(dispatcherProvider.ioContext) {
            val result = try {
                refreshDiscover()
            } catch (e: Exception) {
                Result.Failure(exception = e)
            }
            loadState.value = LoadState(
                isLoading = false,
                errorMessage = (result as? Result.Failure)?.exception?.message,
            )
            mutableShelfState.value = shelfStateNow()
        }
    }

    /** Whether the given feature flag is on (its value as last read; off until the first read). */
    fun isEnabled(flag: FeatureFlag): Boolean = flagStates.getOrPut(flag.key()) {
        flag.accessFlow().stateIn(viewModelScope + dispatcherProvider.ioContext, SharingStarted.Eagerly, false)
    }.value

    fun onReactionIconClick(offerId: String) =
        analytics.onFinished(AnalyticsEvent("offer_reaction_icon_tapped", mapOf("offer_id" to offerId)))

    fun onBoostClick(boostId: String) = analytics.onFinished(AnalyticsEvent("discover_boost_tapped", mapOf("boost_id" to boostId)))

    fun onClubClick(clubId: String) = analytics.onFinished(AnalyticsEvent("discover_club_tapped", mapOf("club_id" to clubId)))

    /** A club of the feed was tapped: a member lands on the club's page, anyone else goes to its signup (the clubs router). */
    fun openClub(clubId: String) {
        onClubClick(clubId)
        clubs.value.firstOrNull { it.clubId == clubId }?.let { clubsRouter.openClub(clubId, it.isInClub, SOURCE) }
    }

    /** Exposure to an experiment: its name and the variant this user sees. */
    fun trackExperiment(name: String, variant: Boolean) =
        analytics.onFinished(AnalyticsEvent("experiment_exposure", mapOf("experiment" to name, "variant" to variant)))

    /** A retailer of the nearby shelf was picked: the screen opens its details (then the state goes back to Idle). */
    fun showRetailerDetails(retailerId: String) {
        mutableRetailerDetailsState.value = RetailerDetailsState.ShowRetailerDetails(retailerId, retailerId, null, null)
    }

    fun onToggleBoostHeader() = expandedBoosts.update { !it }

    fun updateBoostExpandedState(expanded: Boolean) {
        expandedBoosts.value = expanded
    }

    fun toggleOfferCategory(category: String) = selectedOfferCategories.update {
        if (category in it) it - category else it + category
    }

    fun onTabClick(index: Int) = analytics.onFinished(AnalyticsEvent("discover_tab_tapped", mapOf("tab_index" to index)))

    fun updateOffersDisplayMode(mode: DisplayMode) = displayModes.update { it.copy(first = mode) }

    fun updateBrandsDisplayMode(mode: DisplayMode) = displayModes.update { it.copy(second = mode) }

    fun updateBoostsDisplayMode(mode: DisplayMode) = displayModes.update { it.copy(third = mode) }

    fun resetSnackbarState() {
        snackbarMessage.value = null
    }

    fun onUserInteraction() = analytics.onFinished(AnalyticsEvent("discover_user_interaction"))

    fun onBoostVisited() = analytics.onFinished(AnalyticsEvent("discover_boost_visited"))

    fun generateBrandImpression(brandId: String) = brandEvent("brand_impression", brandId)

    fun generateBrandClickEvent(brandId: String) = brandEvent("brand_tapped", brandId)

    fun generateOfferPreviewClickEvent(offerId: String) = offerEvent("offer_preview_tapped", offerId)

    fun generateBrandPreviewImpression(brandId: String) = brandEvent("brand_preview_impression", brandId)

    fun generateBrandCardOfferPreviewImpression(offerId: String) = offerEvent("brand_card_offer_preview_impression", offerId)

    fun generateBrandCategoryClickEvent(category: String, index: Int, position: Int, isSelected: Boolean) =
        categoryEvent("brand_category_tap", category, index, position, isSelected)

    fun generateOfferAccordionOfferPreviewImpression(offerId: String) = offerEvent("offer_accordion_offer_preview_impression", offerId)

    fun generateOfferCategoryClickEvent(category: String, index: Int, position: Int, isSelected: Boolean) =
        categoryEvent("offer_category_tap", category, index, position, isSelected)

    private fun brandEvent(name: String, brandId: String) = AnalyticsEvent(name, mapOf("brand_id" to brandId, "source" to SOURCE))

    private fun offerEvent(name: String, offerId: String) = AnalyticsEvent(name, mapOf("offer_id" to offerId, "source" to SOURCE))

    private fun categoryEvent(name: String, category: String, index: Int, position: Int, isSelected: Boolean) = AnalyticsEvent(
        name,
        mapOf("pill_name" to category, "pill_count" to index, "position" to position, "is_selected" to isSelected, "source" to SOURCE),
    )

    private fun shelfStateNow(): LidarState =
        if (locationManager.hasLocationPermission()) LidarState.Enabled else LidarState.RequestPermission

    private data class LoadState(val isLoading: Boolean, val isRefreshing: Boolean = false, val errorMessage: String? = null)

    private companion object {
        const val SOURCE = "discover"
    }
}
