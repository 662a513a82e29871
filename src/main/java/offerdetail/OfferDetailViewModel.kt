package offerdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.HyperlinkClickedEvent
import app.brand.impression.BrandEvents
import app.events4.ViewUrlEvent
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import app.websocket.events2.FeatureFlags
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import localization.LocalizationManager
import offer.analytics.OfferEventFactory
import app.offers.sync.OfferRepository
import app.offers.detail.OfferDetailEvent
import app.offers.detail.OfferDetailState
import app.offers.detail.OfferReactionState
import app.offers.detail.RequestState
import app.offers.detail.ProviderState
import com.lanlevan.lanlevan.offers.models.OfferRetailersData
import videoads.VideoLoadState
import app.offers5.OfferMultiArEnabledFlag
import app.offers.list.BuildOfferReactionUseCase
import app.offers.list.OfferConnectPelmedorCtaUseCase
import app.offers.list.SyncOfferReactionUseCase
import app.offers.reactions.toReactions
import app.offers.model2.NewOffer
import app.offers.sync.OfferDetailsSyncUseCase
import app.offers.sync.OfferSyncUseCase
import app.offers.sync.DorroVexSyncUseCase
import app.pendingresult.PendingStatus
import app.reaction.ReactionLikeUpdater
import app.repos.continuations.ReceiptRepository
import app.shop.launcher.DefaultShopLauncher
import app.environment.DataState
import transforms.dataOrNull
import app.substitution.MessageSubstitutionUseCases
import app.support.SupportAnalytics
import app.user.repository.DefaultUserRepository
import clubs.repository.ClubsRepository
import clubs.router.ClubsRouter
import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.models.Offer
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import videoads.preview.VideoAdsConfigProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex

class OfferDetailViewModel(
    internal val args: OfferDetailArgs,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eventBus: EventBus,
    internal val offerAnalytics: OfferEventFactory,
    offerRepository: OfferRepository,
    internal val getCompositeOfferDetailsResponse: OfferDetailsSyncUseCase,
    internal val getRetailerResponse: DorroVexSyncUseCase,
    internal val userRepository: DefaultUserRepository,
    internal val localizationManager: LocalizationManager,
    private val brandAnalytics: BrandEvents,
    internal val clubsRouter: ClubsRouter,
    private val clubsRepository: ClubsRepository,
    internal val analyticsHandler: ResultListener,
    internal val receiptRepository: ReceiptRepository,
    private val supportAnalytics: SupportAnalytics,
    private val buildOfferReactionUseCase: BuildOfferReactionUseCase,
    private val updateReactionRowUiUseCase: ReactionLikeUpdater,
    private val syncOfferReactionUseCase: SyncOfferReactionUseCase,
    override val remoteConfig: RemoteConfig,
    private val getVideoPreviewPlayerStateUseCase: VideoAdsConfigProvider,
    internal val offerConnectPelmedorCtaUseCase: OfferConnectPelmedorCtaUseCase,
    internal val prepareShareOfferStringUseCase: MessageSubstitutionUseCases,
    internal val shopLauncher: DefaultShopLauncher,
    override val flagsUseCase: FeatureFlags,
) : ViewModel(), RemoteConfigProvider, FlagsProvider {
    lateinit var offerSyncUseCase: OfferSyncUseCase

    internal val setupMutex = Mutex()

    /**
     * Starts in LoadingState so uiState shows Loading until the init fetch replaces this value.
     */
    internal val offerState = MutableStateFlow<DataState<NewOffer>>(DataState.LoadingState())
    // The offer's retailers (SetupOfferAction fills it from RetailersNetworkStateFetch).
    internal val reactionState = MutableStateFlow<DataState<OfferRetailersData>>(DataState.LoadingState())

    internal val disclaimerState = MutableStateFlow<OfferDetailEvent>(OfferDetailEvent.Initial)
    val disclaimerFlow = disclaimerState.asStateFlow()

    internal val shareState = MutableStateFlow<RequestState>(RequestState.Idle)
    val shareFlow = shareState.asStateFlow()

    /**
     * mapLatest drops an unfinished club lookup when a newer offer state arrives;
     * distinctUntilChanged stops equal clubs from re-emitting uiState.
     */
    private val offerDetailFlow: Flow<Club?> = offerState.mapLatest { state ->
        // The offer's club (its first club id), none while the offer has not loaded.
        dataOrNull(state)?.clubIds?.firstOrNull()?.let { clubId -> clubsRepository.getClubById(clubId) }
    }.distinctUntilChanged()

    /**
     * A null challengeId is passed on as an empty string rather than skipping the lookup.
     */
    private val offerFlow: Flow<Offer> = offerRepository.getOffer(args.challengeId ?: "").distinctUntilChanged()

    /**
     * Stays active 5000 ms after the last subscriber leaves, so a quick configuration change does
     * not restart the repository flows.
     */
    // The repository keeps an offer's reactions on the stored offer itself (Offer.reactions), so
    // the reaction row is built from the offer flow (none while the offer is not stored).
    private val offerStateFlow = offerFlow.filterNotNull().map { offer ->
        val reactionRow = buildOfferReactionUseCase.buildReaction(offer.id, offer.reactions?.toReactions())
        OfferReactionState.Success(reactionRow.reactionCount, reactionRow, offer)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OfferReactionState.Initial)

    /**
     * Disabled until the offer has data (and for an offer without a video); a newer offer state
     * cancels the previous preview stream. The offer's own video comes first, then the one it was
     * unlocked from.
     */
    private val videoPreviewFlow = offerState.transformLatest { state ->
        val offer = dataOrNull(state)
        emitAll(getVideoPreviewPlayerStateUseCase(offer?.let { it.videoId ?: it.unlockedFrom?.unlockId }))
    }.distinctUntilChanged()

    // Replays the last trigger so a new subscriber re-evaluates the e-receipt call to action
    internal val previewEvents = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply {
        // Seeds the replay cache so the call to action flow starts without an explicit trigger;
        // DROP_OLDEST keeps tryEmit from ever suspending or failing.
        tryEmit(Unit)
    }

    /**
     * Starts eagerly on the default context when the view model is built; callers await the
     * result.
     */
    internal val disclaimerRegexes = viewModelScope.async(coroutineContextProvider.defaultContext()) {
        DisclaimerRegexesFlow()
    }

    /**
     * Runs on the io context; PendingStatus.Loading is shown until the use case emits.
     */
    private val connectPelmedorCtaResultFlow = ConnectPelmedorCtaResultFlow().stateIn(
        viewModelScope + coroutineContextProvider.ioContext(),
        SharingStarted.WhileSubscribed(5000),
        PendingStatus.Loading,
    )

    internal val isLoading = MutableStateFlow(false)

    val loadingFlow = isLoading.asStateFlow()

    /**
     * The seven sources are merged into one state, and nothing is emitted until each source has
     * produced a value.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = combine(
        listOf<Flow<Any?>>(
            offerState,
            reactionState,
            offerDetailFlow,
            offerStateFlow,
            videoPreviewFlow,
            connectPelmedorCtaResultFlow,
            OfferMultiArEnabledFlag.INSTANCE.accessFlow(),
        ),
    ) { values ->
        // The screen state is built by OfferUiStateCoroutine from the seven sources (loading and
        // connection errors first, then the offer's detail state).
        OfferUiStateCoroutine(this@OfferDetailViewModel)(
            values[0] as DataState<NewOffer>,
            values[1] as DataState<OfferRetailersData>,
            values[2] as Club?,
            values[3] as OfferReactionState,
            values[4] as VideoLoadState,
            values[5] as PendingStatus<ProviderState>,
            values[6] as Boolean,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), OfferDetailState.Loading)

    /**
     * Fetch is issued once per view model; the boolean argument is always false from here.
     */
    init {
        reload()
    }

    /** Fetches the offer and its retailers again (SetupOfferAction; the init fetch, the screen's retry). */
    fun reload() {
        viewModelScope.launch(context = coroutineContextProvider.defaultContext()) {
            SetupOfferAction(this@OfferDetailViewModel, false)(this)
        }
    }

    /** The support event was handled: back to Initial. */
    fun resetSupportState() {
        disclaimerState.value = OfferDetailEvent.Initial
    }

    /** The support modal's new-ticket button: a ticket request for this offer. */
    fun onNavigateToSupportTicketCreation() {
        disclaimerState.value = OfferDetailEvent.NavigateToSupportTicketCreation(args.challengeId ?: "")
    }

    fun logOfferDetailsView() {
        // Logs nothing while the offer has not loaded.
        dataOrNull(offerState.value)?.let { offer ->
            analyticsHandler.onFinished(OfferEventFactory.OfferDetailsViewedAnalyticsEvent(offer))
        }
    }

    fun openLink(url: String, source: String) {
        analyticsHandler.onFinished(HyperlinkClickedEvent(url, source))
        // The first argument is always an empty string and the third is always false from here.
        eventBus.post(ViewUrlEvent("", url, false))
    }

    fun interface OfferDetailViewModelFactory {
        fun create(args: OfferDetailArgs): OfferDetailViewModel
    }

    companion object {
        val showFullscreenLoading = MutableStateFlow(false)
    }
}
