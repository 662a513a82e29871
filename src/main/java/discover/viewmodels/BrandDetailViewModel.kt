/*
 * Drives the brand detail screen. The brand id from the navigation arguments goes into a state
 * flow at start, and that flow loads the brand's details and rank-sorted offers and fills the
 * offer row states. From the loaded brand, further flows derive club call-to-action rows, a video
 * preview state and a suggestion state. These, the row states, a liked-row count and two
 * remote-config image sizes are combined into one UI state that starts as Loading. User actions
 * either call the router and analytics directly or post one-shot events to a separate state flow,
 * and the host must reset that flow after handling each event.
 */
package discover.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsFilter
import app.coroutines2.combineLatestEight
import app.brand.BrandDetailEvent
import app.brand.BrandDetailState
import app.brand.RenmeTorState
import app.clubs.cta.ClubsCtaLocationMetadata
import app.discover.ui.OfferListItemState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.offers.sync.OfferRepository
import app.offers4.OfferPresenter
import analytics2.AnalyticsEvent
import app.offer.reaction.OfferReactionData
import app.resources4.StringIds
import impressions.ImpressionSource
import offer.analytics.OfferEventFactory
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferListReactionUpdater
import app.offers.list.OfferReactionAnalytics
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.BrandsRepository
import app.substitution.ReferralCodeSubstitutionUseCase
import app.user.repository.DefaultUserRepository
import clubs.repository.ClubsCtaRepository
import clubs.router.ClubsRouter
import clubs.ui.cta.CtaState
import com.lanlevan.lanlevan.brands.views.fragments.BrandDetailFragmentArgs
import com.lanlevan.lanlevan.discover.models.SortMode
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage.Height
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage.Width
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import localization.LocalizationManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.asFlow
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import videoads.VideoLoadState
import videoads.preview.VideoAdsConfigProvider

/**
 * All flows run in viewModelScope. Three of them (brand details, CTA state and UI state) start
 * eagerly at construction, so loading begins before any view subscribes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BrandDetailViewModel @AssistedInject constructor(
    @Assisted private val navArgs: BrandDetailFragmentArgs,
    private val coroutineContextProvider: CoroutineContextProvider,
    semaphores: SemaphoreRepository,
    val localizationManager: LocalizationManager,
    remoteConfig: RemoteConfig,
    private val brandsRepository: BrandsRepository,
    internal val offerRepository: OfferRepository,
    internal val updateReactionRowUiUseCase: ReactionLikeUpdater,
    internal val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    internal val updateOfferListItemStateUseCase: OfferListReactionUpdater,
    private val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    internal val userRepository: DefaultUserRepository,
    private val clubsRouter: ClubsRouter,
    private val referralCodeSubstitutionUseCase: ReferralCodeSubstitutionUseCase,
    private val analyticsEventHandler: ResultListener,
    internal val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    private val getVideoPreviewPlayerStateUseCase: VideoAdsConfigProvider,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    preferences: SharedPreferences,
    clubsCtaRepository: ClubsCtaRepository,
) : ViewModel(), RemoteConfigProvider, PromptSemaphoreProvider {

    /**
     * Callers supply only the navigation arguments, and Dagger fills every other constructor
     * parameter.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(navArgs: BrandDetailFragmentArgs): BrandDetailViewModel
    }

    /**
     * Constructor values are exposed again here to satisfy the two provider interfaces.
     */
    override val semaphores: SemaphoreRepository = semaphores
    override val remoteConfig: RemoteConfig = remoteConfig

    var isInitialized = false

    /**
     * Stays null until init assigns the navigation brand id, and downstream flows filter out
     * nulls, so nothing loads before then.
     */
    private val selectedBrandId = MutableStateFlow<String?>(null)
    /**
     * Holds the offer list's row states, replaced as a whole each time brand details load; it also
     * feeds the liked-row count in uiState.
     */
    internal val selectedFilters = MutableStateFlow<List<OfferListItemState>>(emptyList())

    /**
     * Stays null both before the first load and when the repository returns no details. The map
     * writes selectedFilters before emitting the response, so the rows are ready when the response
     * arrives.
     */
    private val brandDetailFlow: StateFlow<BrandDetailResponse?> = selectedBrandId
        .filterNotNull()
        .map { brandId ->
            // The brand's offers come rank first; their row states feed the offer list.
            brandsRepository.getBrandDetails(brandId, userRepository.getUserId())?.apply {
                offers = sortedOffers(id).also { sorted ->
                    selectedFilters.value = sorted.map { OfferPresenter(offer = it, localizationManager = localizationManager).toUiModel(false) }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Carries one-shot navigation and share events. As a StateFlow it replays the latest event to
     * new collectors, so the host calls onResetNavState after acting on one.
     */
    private val loadingState = MutableStateFlow<BrandDetailEvent>(BrandDetailEvent.Initial)
    val loadingStateFlow: StateFlow<BrandDetailEvent> = loadingState.asStateFlow()

    /**
     * Keeps the last deeplink passed to onScreenResumed, and stores it even when the brand has not
     * loaded yet.
     */
    private val pendingNavigation = MutableStateFlow<String?>(null)

    // falls back to the most recent sort when nothing was saved
    val sortMode: SortMode =
        preferences.getString("discover_sort_mode_as_string", null)?.let { SortMode.valueOf(it) }
            ?: SortMode.RECENT

    /**
     * Runs on the provider's IO context; setting the id triggers the eager brand load declared
     * above.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.io()) {
            selectedBrandId.value = navArgs.brandId
        }
    }

    /**
     * flatMapLatest cancels the previous brand's CTA subscription when a new brand arrives. A null
     * or empty name yields an empty list without querying the repository.
     */
    private val brandNames: Flow<List<app.clubs.cta.ClubsCtaDetails>> = brandDetailFlow
        .filterNotNull()
        .flatMapLatest { brand ->
            val name = brand.name
            if (!name.isNullOrEmpty()) {
                clubsCtaRepository.getClubsCtaDetailsForLocationFlow("brand", setOf(name), ClubsCtaLocationMetadata(listOf(brand.id)))
            } else {
                flowOf(emptyList())
            }
        }

    /**
     * An empty list and the initial value both map to ProgramListStateEmpty, so clubs have no
     * separate loading state.
     */
    private val ctaState: StateFlow<CtaState> = brandNames.map { clubs ->
        if (clubs.isEmpty()) CtaState.ProgramListStateEmpty else CtaState.ProgramListStateLoaded(clubs)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CtaState.ProgramListStateEmpty
    )

    /**
     * Nulls are not filtered here, so before a brand loads the use case receives a null video id;
     * distinctUntilChanged drops repeated equal states.
     */
    private val offerListState: Flow<VideoLoadState> = brandDetailFlow
        .flatMapLatest { brand -> getVideoPreviewPlayerStateUseCase(brand?.videoId) }
        .distinctUntilChanged()

    /**
     * Always yields NoSuggestions. WhileSubscribed keeps the upstream alive for 5 seconds after
     * the last subscriber leaves.
     */
    private val suggestedOffers: StateFlow<RenmeTorState> = selectedBrandId
        .filterNotNull()
        .mapLatest { RenmeTorState.NoSuggestions }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5_000,
            ),
            initialValue = RenmeTorState.NoSuggestions,
        )

    /**
     * The eight values reach the builder in the listed order. The two Ints after the row list are
     * the remote-config hero height and width, and the last Int is the liked-row count.
     */
    val uiState: StateFlow<BrandDetailState> = combineLatestEight(
        brandDetailFlow,
        ctaState,
        selectedFilters,
        Height.asFlow(),
        Width.asFlow(),
        offerListState,
        // The liked offers of the brand's list (the reaction snackbar's count).
        selectedFilters.map { rows -> rows.count { it.offerReaction?.userReacted == true } },
        suggestedOffers,
        // The state lambda (BrandDetailStateBuilder): no response yet -> Loading, else Success.
        BrandDetailStateBuilder(this, preferences, null) as suspend (BrandDetailResponse?, CtaState, List<OfferListItemState>,
            Int, Int, VideoLoadState, Int, RenmeTorState) -> BrandDetailState
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BrandDetailState.Loading
        )

    /**
     * sortedWith is stable, so offers with equal rank keep repository order; for example, ranks 3,
     * 7, 5 come out as 7, 5, 3.
     */
    suspend fun sortedOffers(category: String): List<Offer> {

        val offers = brandsRepository.getOffersByCategory(category)

        return offers.sortedWith(OfferComparator())
    }


    /** The impression event of an offer row of the brand's list (position, offer, the list's sort). */
    fun createOfferImpressionEvent(insightsSource: Int, offer: Offer, sortMode: SortMode): OfferEventFactory.OfferImpressionEvent =
        OfferEventFactory.createOfferImpression(offer, sortMode.analyticsValue, false, insightsSource, ImpressionSource.BRAND_DETAIL)

    /** A like tap on an offer row (BrandDetailReactionClickCoroutine). */
    suspend fun onReactionIconClick(reactionData: OfferReactionData) {
        BrandDetailReactionClickCoroutine(this, reactionData)(viewModelScope)
    }

    /** A club row tap: the club's landing page. */
    fun onClubClick(clubId: String?, isClubSelected: Boolean) {
        // A null club id is ignored without notice; "brand_detail" names this screen as the source
        // of the open.
        if (clubId != null) clubsRouter.openClub(clubId, isClubSelected, "brand_detail")
    }

    /** An offer row tap: the offer's detail, with the list's sort and this screen as source. */
    fun onOfferClick(offerId: String, index: Int) {
        // sortMode was read from preferences once at construction, so a sort saved later does not
        // show up here.
        loadingState.value = BrandDetailEvent.NavigateToOfferDetails(offerId, index, sortMode, ImpressionSource.BRAND_DETAIL)
    }

    /** A related brand tap: that brand's page. */
    fun onBrandClick(brandId: String) {
        loadingState.value = BrandDetailEvent.NavigateToDifferentBrandPage(brandId)
    }

    /** The share button: the brand's share text through the chooser. */
    fun onShareClick() {
        // The referral code is substituted into the localized share text before the event is
        // posted.
        loadingState.value = BrandDetailEvent.InitiateShare(
            referralCodeSubstitutionUseCase.substitute(StringIds.share_brand_preloadText),
            localizationManager.getStringById(StringIds.generic_share_title)
        )
    }

    /** The host handled the last navigation event. */
    fun onResetNavState() {
        loadingState.value = BrandDetailEvent.Initial
    }

    /** The screen is shown (again): a view event with the deeplink it was opened from. */
    fun onScreenResumed(deeplink: String?) {
        pendingNavigation.value = deeplink
        // Returns before logging while details are still null, so a resume before the first load
        // sends no view event.
        val brand = brandDetailFlow.value ?: return
        analyticsEventHandler.onFinished(AnalyticsEvent("brand_detail_viewed",
            mapOf("brand_name" to brand.name, "id" to brand.id, "category" to brand.category, "deeplink" to deeplink)))
    }

    class OfferComparator : Comparator<Offer> {
        /**
         * The arguments are swapped to give descending rank: ranks 2 and 9 give a positive result,
         * which puts 9 first.
         */
        override fun compare(p0: Offer, p1: Offer): Int = compareValues(p1.rank, p0.rank)
    }

    companion object {
        const val heroImageHeight = 268f
        const val heroImageWidth = 104f
    }

}
