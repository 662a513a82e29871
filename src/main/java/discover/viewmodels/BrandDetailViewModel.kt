package discover.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.FirebaseCrashlyticsFilter
import app.clubs2.ClubsCtaStateMapper
import app.coroutines2.combineLatestEight
import app.discover.ui.OfferFilter
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.offers.data.OfferRepository
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferListReactionUpdater
import app.offers.list.OfferReactionAnalytics
import app.offers.list.UpdateLocalOfferReactionUseCase
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.BrandsRepository
import app.substitution.ReferralCodeSubstitutionUseCase
import app.user.repository.DefaultUserRepository
import clubs.repository.ClubsCtaRepository
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage.Height
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.BrandDetailHeroImage.Width
import com.lanlevan.lanlevan.models.Offer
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
import videoads.preview.VideoAdsConfigProvider

/**
 * Brand detail screen state: everything is keyed off selectedBrandId, which stays null until init
 * sets it from navArgs, so brand-keyed flows wait for that value.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class BrandDetailViewModel @AssistedInject constructor(
    @Assisted private val navArgs: BrandDetailNavArgs,
    private val coroutineContextProvider: CoroutineContextProvider,
    semaphores: SemaphoreRepository,
    private val localizationManager: LocalizationManager,
    remoteConfig: RemoteConfig,
    private val brandsRepository: BrandsRepository,
    private val offerRepository: OfferRepository,
    private val updateReactionRowUiUseCase: ReactionLikeUpdater,
    private val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    private val updateOfferListItemStateUseCase: OfferListReactionUpdater,
    private val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    private val userRepository: DefaultUserRepository,
    private val clubsRouter: ClubsRouter,
    private val referralCodeSubstitutionUseCase: ReferralCodeSubstitutionUseCase,
    private val analyticsEventHandler: ResultListener,
    private val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    private val getVideoPreviewPlayerStateUseCase: VideoAdsConfigProvider,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    preferences: SharedPreferences,
    clubsCtaRepository: ClubsCtaRepository,
    clubsCtaStateMapper: ClubsCtaStateMapper,
) : ViewModel(), RemoteConfigProvider, PromptSemaphoreProvider {

    @AssistedFactory
    fun interface Factory {
        fun create(navArgs: BrandDetailNavArgs): BrandDetailViewModel
    }

    override val semaphores: SemaphoreRepository = semaphores
    override val remoteConfig: RemoteConfig = remoteConfig

    var isInitialized = false

    /**
     * Null means no brand chosen yet; flows below either filterNotNull or treat null/empty as
     * idle.
     */
    private val selectedBrandId = MutableStateFlow<String?>(null)
    private val selectedFilters = MutableStateFlow<List<FilterItem.Option>>(emptyList())

    /**
     * Recomputed on each new brand id; an id equal to the current value does not refetch, since
     * StateFlow drops equal values.
     */
    private val brandDetailFlow: Flow<BrandEntity> = selectedBrandId
        .filterNotNull()
        .map { brandId -> brandsRepository.getBrand(brandId) }

    private val loadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val loadingStateFlow: StateFlow<LoadingState> = loadingState.asStateFlow()

    private val pendingNavigation = MutableStateFlow<String?>(null)

    // falls back to the most recent sort when nothing was saved
    private val sortMode: OfferFilter =
        preferences.getString("discover_sort_mode_as_string", null)?.let { OfferFilter.valueOf(it) }
            ?: OfferFilter.RECENT

    /**
     * Setting the id here starts brandDetailFlow and suggestedOffers; before that, uiState holds
     * its Loading initial value.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.io) {
            selectedBrandId.value = navArgs.brandId
        }
    }

    /**
     * flatMapLatest cancels the CTA lookup for a previous brand name when a new one arrives; a
     * null or empty name yields an empty list.
     */
    private val brandNames: Flow<List<String?>> = brandDetailFlow
        .map { brandEntity -> brandEntity.name }
        .flatMapLatest { name ->
            if (!name.isNullOrEmpty()) {
                clubsCtaRepository.clubCtaState(listOf(name))
            } else {
                flowOf(emptyList())
            }
        }

    /**
     * Eagerly started so the CTA state is already computed when uiState combines it;
     * ProgramListStateEmpty covers the time before any brand loads.
     */
    private val ctaState: StateFlow<CtaState?> = brandNames.map { names ->
        clubsCtaStateMapper.mapToStateFlow(names)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CtaState.ProgramListStateEmpty
    )

    /**
     * distinctUntilChanged keeps repeated identical player states from rebuilding uiState.
     */
    private val offerListState: Flow<VideoLoadState> = selectedBrandId
        .flatMapLatest { brandId ->
            if (brandId.isNullOrEmpty()) flowOf(VideoLoadState.Idle) else getVideoPreviewPlayerStateUseCase.playerState(brandId)
        }
        .distinctUntilChanged()

    /**
     * mapLatest drops an unfinished suggestion fetch when the brand changes; the 5 s timeout keeps
     * results across brief unsubscribes such as configuration changes.
     */
    private val suggestedOffers: StateFlow<SuggestionResult> = selectedBrandId
        .filterNotNull()
        .mapLatest { brandId ->
            brandsRepository.getSuggestedOffers(brandId)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(
                stopTimeoutMillis = 5_000,
            ),
            initialValue = SuggestionResult.NoSuggestions,
        )

    /**
     * Nothing is built until each of the eight sources has emitted once, then the state is rebuilt
     * from the latest values whenever any of them changes.
     */
    val uiState: StateFlow<BrandDetailUiState> = combineLatestEight(
        selectedBrandId,
        ctaState,
        selectedFilters,
        asFlow(Height),
        asFlow(Width),
        offerListState,
        offerRepository.offersFlow(),
        suggestedOffers
    ) { brandId, ctaState, selectedFilters, height, width, offerList, allBrands, suggested ->
        BrandDetailStateBuilder(
            brandId = brandId,
            ctaState = ctaState,
            selectedFilters = selectedFilters,
            heroImageHeight = height,
            heroImageWidth = width,
            offerListState = offerList,
            reactionsOfferList = allBrands,
            localizationManager = localizationManager,
            prefs = preferences,
            suggestions = suggested
        ).build()
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BrandDetailUiState.Loading
        )

    /**
     * Fetches offers for the category and returns them highest rank first.
     */
    suspend fun sortedOffers(category: String): List<Offer> {

        val offers = brandsRepository.getOffersByCategory(category)

        return offers.sortedWith(OfferComparator())
    }


    /**
     * Arguments are swapped so that larger rank sorts first, e.g. ranks 1, 5, 3 become 5, 3, 1.
     */
    class OfferComparator : Comparator<Offer> {
        override fun compare(p0: Offer, p1: Offer): Int = compareValues(p1.rank, p0.rank)
    }

    companion object {
        const val heroImageHeight = 268f
        const val heroImageWidth = 104f
    }

}
