package receiptdetail

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.AnimationScaleChecker
import app.marketing.AppReviewDisplayManager
import app.celebration.HapticPresets
import app.clubs.cta.ClubsCtaDetails
import app.repos.continuations.CelebrationsRepository
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptCelebrationTimeout
import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import app.haptic.HapticController
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.social.viewmodels.PersonalRecordCtaState
import receiptdetail.animation.AnimationPhase
import receiptdetail.animation.FooterState
import app.receiptdetail.FinishedFactoryHolder
import app.receiptdetail.FinishedMapper
import app.receiptdetail.ProcessingReceiptState
import app.receiptdetail.SpecialtyState
import offers.ui.ReceiptCelebration
import offers.ui.ReceiptDetailContext
import offers.ui.ReceiptHeader
import offers.ui.ReceiptState
import repository.ReceiptDetailRepository
import app.resources4.StringIds
import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
import app.offers.model.ItemInfo
import app.offers.model.MuteState
import receiptdetail.animation.OfferPreview
import app.offers.model.StoreItem
import remoteconfig.GetIntSuspend
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.pendingresult.FeedState
import app.pendingresult.Url
import app.user.domain.RefreshUserUseCase
import app.coroutines2.combineLatestEight
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.image.ImageUrl
import androidx.navigation.NavController
import app.listeners.ResultListener
import app.network.requests.ScanEvent
import app.receipt.analytics.ReceiptScanUseCase
import app.receipt2.ContinueClickedEvent
import app.ui2.parseHexColor
import clubs.ui.cta.ClubsCtaContentState
import clubs.ui.cta.ClubsCtaState
import clubs.ui.cta.CtaHeaderState
import clubs.ui.cta.CtaItemState
import clubs.ui.cta.ScreenLocation
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.events.ScanEntryPoint
import java.io.File
import localization.LocalizationManager
import receipt.celebration.ReceiptCelebrationManager
import receiptdetail.animation.PointsDisplay
import receiptdetail.animation.SnapIndicator
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ReceiptDetailViewModel(
    val receiptId: String,
    private val context: ReceiptDetailContext,
    private val mapperGen: FinishedFactoryHolder,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val receiptDetailRepository: ReceiptDetailRepository,
    private val celebrationManager: ReceiptCelebrationManager,
    private val hapticManager: HapticController,
    private val appReviewManager: AppReviewDisplayManager,
    override val remoteConfig: RemoteConfig,
    override val flagsUseCase: SemaphoreFlagRepository,
    private val animationHelper: AnimationScaleChecker,
    private val celebrationsRepository: CelebrationsRepository,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val analyticsRecorder: ResultListener,
    private val localizationManager: LocalizationManager,
    private val receiptScanUseCase: ReceiptScanUseCase,
) : ViewModel(), RemoteConfigProvider, FlagsProvider {

    private val isReceiptUnsaved: Boolean = context.isScanSource

    private val receiptDisplayId: String = receiptDetailRepository.getReceiptId()

    private val receiptDetailState = MutableStateFlow<ReceiptState?>(null)

    // mapNotNull skips the initial null, so uiState, which is built with combine, stays on Loading
    // until the first receipt has been loaded.
    private val receiptMapper: Flow<SpecialtyState> =
        receiptDetailState.mapNotNull { state -> state?.let { mapperGen.create(it) } }

    // mapLatest cancels an offer-card build that is still running when a newer receipt state
    // arrives, so cards from an older state are never emitted after newer ones. The small offer
    // cards' builder isn't built: no receipt has offer cards.
    private val offerCards: Flow<List<OfferPreview>> =
        receiptDetailState.mapLatest { _ ->
            emptyList()
        }

    // Daily-reward receipts begin in Start(false), so the animated header can show before any
    // celebration config arrives. Every other source begins at None.
    private val celebrationStatus =
        MutableStateFlow<HeaderPhase>(
            if (context.source == Source.DAILY_REWARD) HeaderPhase.Start(
                false,
            ) else HeaderPhase.None,
        )

    private val muteState = MutableStateFlow<MuteState>(MuteState.NoneMuteState.INSTANCE)

    // The global mute value itself is ignored. It is combined in only so that a global mute change
    // re-emits the local mute state and rebuilds the UI.
    private val effectiveMuteState: Flow<MuteState> =
        combine(muteState, celebrationManager.globalMuteState) { mute, _ -> mute }

    private val celebrationState = MutableStateFlow<CelebrationStatus>(CelebrationStatus.None)

    private val pointsSessionState = MutableStateFlow<FeedState>(FeedState.Hidden.INSTANCE)

    private val transitionState = MutableStateFlow<AnimationPhase>(AnimationPhase.None.INSTANCE)

    // WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
    // leaves. A quick resubscribe, such as a configuration change, then avoids restarting the
    // flows and rebuilding the state.
    val uiState: StateFlow<CelebrationState> =
        combineLatestEight(
            receiptMapper,
            flowOf<PersonalRecordCtaState>(PersonalRecordCtaState.Initial),
            celebrationStatus,
            celebrationState,
            effectiveMuteState,
            offerCards,
            pointsSessionState,
            transitionState,
        ) { mapper, personalRecord, status, celebration, mute, offerPreviewerData, pointsSession, transition ->
            buildUiState(
                mapper,
                status,
                personalRecord,
                applyMuteState(celebration, mute),
                offerPreviewerData,
                pointsSession,
                transition,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            CelebrationState.Initial(CelebrationStatus.None, isReceiptUnsaved),
        )

    // The Play card's eligibility check isn't built: the receipt shows Shop in its place.
    private val lazyUiState: Deferred<Boolean> =
        viewModelScope.async(coroutineContextProvider.mainContext(), CoroutineStart.LAZY) {
            false
        }

    private val offerPreviewState = MutableStateFlow<Any?>(null)

    /** The review the app asks for after a physical scan's celebration, when the store hands one out. */
    val offerPreviewFlow: StateFlow<Any?> = offerPreviewState.asStateFlow()

    init {
        loadDetail()

        // Only unsaved receipts trigger a user refresh.
        if (isReceiptUnsaved) {
            viewModelScope.launch(coroutineContextProvider.mainContext()) {
                refreshUserUseCase(false)
            }
        }

        if (context.source == Source.PHYSICAL_SCAN) {
            viewModelScope.launch(coroutineContextProvider.mainContext()) {
                hapticManager.playWaveform(HapticPresets.DEFAULT)
            }
        }

        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            observeCelebrationEvents()
        }
    }

    // Only a Start state carries a mute flag, so None and Complete pass through unchanged.
    private fun applyMuteState(
        state: CelebrationStatus,
        muteFlag: MuteState,
    ): CelebrationStatus {
        return when (state) {
            is CelebrationStatus.None -> state
            is CelebrationStatus.Complete -> state
            is CelebrationStatus.Start -> state.copy(
                muteState = muteFlag
            )
        }
    }

    private suspend fun awaitCelebrationConfig(
        configs: Flow<ReceiptCelebration>,
    ): ReceiptCelebration? {
        // This value is read as milliseconds. A value of 3000 gives a wait of three seconds before
        // giving up on the celebration config.
        val timeout = GetIntSuspend(remoteConfig, ReceiptCelebrationTimeout)()
        // withTimeoutOrNull returns null on timeout, and the caller takes null as the cue to hide
        // the celebration.
        return withTimeoutOrNull(timeout.milliseconds) {
            configs.first()
        }
    }

    private suspend fun loadCelebration(config: ReceiptCelebration) {
        // With system animations turned off, no celebration is picked, and the status keeps its
        // current value.
        if (animationHelper.isAnimationDisabled()) return

        val result = celebrationManager.selectCelebration(
            config.tier,
            receiptId,
            config.showConfetti,
        )
        val celebration = result.celebration

        // A null celebration means none was selected. The header then falls back to the animated
        // points count without the bundled flag.
        if (celebration != null) {
            // Confetti plays through the header animation, so celebrationState keeps its current
            // value. Any other celebration takes over the header through the Playing status and a
            // full Start state.
            if (celebration == Celebration.CONFETTI_CELEBRATION) {
                celebrationStatus.value = HeaderPhase.Start(true)
            } else {
                celebrationStatus.value = HeaderPhase.Playing
                celebrationState.value = CelebrationStatus.Start(
                    celebration,
                    config.tier,
                    config.dynamicContent,
                    MuteState.NoneMuteState.INSTANCE,
                )
            }
        } else {
            celebrationStatus.value = HeaderPhase.Start(false)
        }
    }

    private suspend fun maybeShowAppReview() {
        if (context.source != Source.PHYSICAL_SCAN) return

        val result = appReviewManager.requestReview()
        if (result != null) offerPreviewState.value = result
    }

    private suspend fun buildUiState(
        mapper: SpecialtyState,
        status: HeaderPhase,
        personalRecord: PersonalRecordCtaState,
        celebration: CelebrationStatus,
        offerPreviewerData: List<OfferPreview>,
        pointsSession: FeedState,
        transition: AnimationPhase,
    ): CelebrationState {
        // Pending and other unfinished mappers only expose images, the viewed flag, the celebration
        // and whether to show the images. Headers, ctas and items are built only for a FinishedMapper.
        if (mapper !is FinishedMapper) {
            if (mapper is ProcessingReceiptState) {
                return CelebrationState.ImagesState.Processing(mapper.getItems(), mapper.isLoading(), celebration, mapper.isEnabled())
            }
            if (mapper is SpecialtyState.ContentState) {
                return CelebrationState.ImagesState.Rejected(mapper.getItems(), mapper.isLoading(), celebration, mapper.isEnabled())
            }
            // A failed or empty answer: the error state offers "snap another" only to reward scans.
            return CelebrationState.Error(
                if (context.isRewardSource) SnapIndicator.Visible.Single(true) else SnapIndicator.Hidden.INSTANCE,
            )
        }

        val pointsInSession = receiptDetailRepository.getOtherReceiptIdsDescending(receiptId)
        val receipt = mapper.receipt

        // While transitioning, the per-session points header takes the place of every celebration
        // header, whatever the celebration status is.
        val header = if (transition is AnimationPhase.Started) {
            val totalPoints = mapper.formatPointsLabel(receipt.header.points)
            // The first session entry is dropped and at most six follow. With ten entries, indices
            // 1 to 6 are shown and the rest are cut off.
            val sessionPoints = pointsInSession.map { mapper.formatPointsLabel(it) }.drop(1).take(6)
            val style = when (receipt.header.type) {
                ReceiptHeader.Type.PHYSICAL,
                ReceiptHeader.Type.PHYSICAL_SPARKLES -> PointsDisplay.PointStyle.Physical(false)

                ReceiptHeader.Type.DIGITAL,
                ReceiptHeader.Type.DIGITAL_SPARKLES -> PointsDisplay.PointStyle.Digital(false)
            }
            PointsDisplay.Transition(
                pointsInSession,
                totalPoints,
                sessionPoints,
                style,
                receipt.eligibleForCorrection,
                receipt.showImages,
                true,
            )
        } else {
            when (status) {
                is HeaderPhase.None -> PointsDisplay.Default(
                    mapper.formatPointsLabel(receipt.header.points),
                    FinishedMapper.toDisplayType(receipt.header.type),
                    receipt.eligibleForCorrection,
                    receipt.showImages,
                    true,
                )

                is HeaderPhase.Playing -> PointsDisplay.Initial(
                    FinishedMapper.toDisplayType(receipt.header.type),
                    receipt.eligibleForCorrection,
                    receipt.showImages,
                    true,
                )

                is HeaderPhase.Start -> {
                    // The mix sound is attached only while the celebration is still None, so it
                    // is not requested again once a celebration has started or completed.
                    val sound = if (celebration is CelebrationStatus.None) {
                        PointsDisplay.Animatable.Sound(soundResId = R.raw.fetch_mobile_mix)
                    } else {
                        null
                    }
                    PointsDisplay.Animatable(
                        receipt.header.points,
                        1.seconds,
                        status.isBundled,
                        sound,
                        FinishedMapper.toDisplayType(receipt.header.type),
                        receipt.eligibleForCorrection,
                        receipt.showImages,
                        true,
                    )
                }
            }
        }

        val totalAndDate = String.format(
            localizationManager.getStringById(StringIds.receipt_total_and_date),
            receipt.header.checkoutDate.formatDateTime("M/d/yy"),
            formatCurrency(3, receipt.header.totalPrice.toDouble()),
        )
        val subtitle = receipt.header.storeImageUrl?.takeIf { it.isNotEmpty() }
        val summary = if (subtitle == null) {
            StoreItem.StoreName(totalAndDate, receipt.header.storeName)
        } else {
            StoreItem.StoreLogo(totalAndDate, Url(subtitle), receipt.header.storeName)
        }

        // Offer previewers appear only for saved receipts that have at least one built offer card.
        val offerPreviewers = if (isReceiptUnsaved) {
            emptyList()
        } else if (offerPreviewerData.isEmpty()) {
            emptyList()
        } else {
            offerPreviewerData
        }

        // lazyUiState starts on its first await here, so the eligibility check runs once at most
        // and every later rebuild reuses its stored result. The first Finished state therefore
        // waits for that check.
        val ctas = mapper.collectStates(personalRecord, context, lazyUiState.await()) { details ->
            clubsCtaState(details)
        }

        val itemGroups = receipt.items.map { group ->
            val price = formatCurrency(3, group.price.toDouble())
            // A quantity below 2 shows no label, so single items and zero-count groups render only
            // a price.
            val quantity = if (group.quantity < 2) {
                null
            } else {
                String.format(
                    localizationManager.getStringById(StringIds.receipt_item_quantity),
                    group.quantity.toString(),
                )
            }
            ItemInfo(group.index, group.description, group.subDescription, ImageUrl(group.imageUrl.url ?: ""), price, quantity, emptyList())
        }

        val extras = mapper.footer()

        // Inside the pager its own bar holds done / snap another; a single scanned receipt shows it here.
        val footer = if (context.isRewardSource && !context.inMultiPager) {
            SnapIndicator.Visible.Single(receipt.showSnapAnother)
        } else {
            SnapIndicator.Hidden.INSTANCE
        }

        return CelebrationState.ImagesState.Finished(
            mapper.getItems(),
            mapper.isLoading(),
            celebration,
            header,
            summary,
            ctas,
            offerPreviewers,
            emptyList(),
            itemGroups,
            extras,
            footer,
            pointsSession,
        )
    }

    // Each call launches a new load. The last result to finish overwrites receiptDetailState and
    // drives the mapper and offer-card rebuilds.
    fun loadDetail() {
        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            val result = receiptDetailRepository.getDetail(receiptId, context.source)
            receiptDetailState.value = result
        }
    }

    // Start(false) falls back to the animated header without the bundled flag, whatever
    // celebration was selected before.
    fun hideCelebration() {
        celebrationStatus.value = HeaderPhase.Start(false)
    }

    private suspend fun observeCelebrationEvents() {
        // Waits for the first celebration config of this receipt, up to the remote-config timeout.
        // If the timeout passes, the celebration is hidden instead of left waiting, and the app
        // review is still offered afterwards.
        val config = awaitCelebrationConfig(ReceiptDetailFilterFlow(receiptDetailRepository.getCache(), this))
        if (config != null) {
            loadCelebration(config)
        } else {
            hideCelebration()
        }
        // Runs only after the celebration step finishes or times out. It has an effect only for
        // physical scans whose review request returns true.
        maybeShowAppReview()
    }

    /** The user has seen the receipt's page: the repository marks it seen (once per page state). */
    fun onViewed(images: CelebrationState.ImagesState) {
        if (images.userViewed) return
        viewModelScope.launch {
            receiptDetailRepository.markAsSeen(receiptId)
        }
    }

    /**
     * Done on a single receipt: reports the continue event for this receipt in the scan session
     * (the pager's done reports all its receipts the same way); the caller leaves the flow.
     */
    fun onContinue() {
        analyticsRecorder.onFinished(ContinueClickedEvent(listOf(receiptId), receiptDisplayId, context.source))
    }

    /** Snap another: opens the scan flow for a new receipt (popping receipt detail), as the scan button does. */
    fun snapAnother(navController: NavController) {
        viewModelScope.launch {
            receiptScanUseCase.execute(
                navController,
                ScanEntryPoint.RESCAN,
                ScanEvent.ScanRoundTripEvent.ScanFocusEvent(receiptScanUseCase.receiptProcessorProvider.get(), "scan_navigation", null),
            )
        }
    }

    /** The playing celebration's animation, where its download is stored (null when it has none stored). */
    fun celebrationAnimation(celebration: Celebration): File? =
        celebrationsRepository.getCelebrationFile(celebration.id, "-lottie", false).takeIf { it.exists() }

    /** The celebration has played (or can't): it is complete, and the header animates the points. */
    fun onCelebrationEnded() {
        if (celebrationState.value is CelebrationStatus.Start) celebrationState.value = CelebrationStatus.Complete
        hideCelebration()
    }

    /**
     * The club's call to action on the receipt page: its header (enrolled with the check mark when
     * the user is in the club), then its milestone progress or its text, then the button to the club.
     */
    private fun clubsCtaState(details: ClubsCtaDetails): ClubsCtaState {
        val header = if (details.isInClub) {
            CtaHeaderState.EnrolledHeader(
                details.clubId, details.clubName, details.iconUrl, details.primaryColor, details.accentColor,
                details.memberCount, details.memberImageUrls, details.offerCount, details.offerBoltUrl, false,
                details.greenCheckmarkUrl,
            )
        } else {
            CtaHeaderState.NonEnrolledHeader(
                details.clubId, details.clubName, details.iconUrl, details.primaryColor, details.accentColor,
                details.memberCount, details.memberImageUrls, details.offerCount, details.offerBoltUrl, false,
            )
        }
        val milestone: MilestoneProgressData? = details.milestoneData
        val content = listOfNotNull(
            if (milestone != null) {
                CtaItemState.ClubsCtaMilestoneState(milestone, parseHexColor(details.primaryColor), parseHexColor(details.accentColor))
            } else {
                details.offersText.takeIf { it.isNotEmpty() }?.let { CtaItemState.ClubsCtaTextState(it, Color.Unspecified) }
            },
            CtaItemState.ClubsCtaButtonState(details.buttonText.ifEmpty { details.clubName }, details.deeplink),
        )
        return ClubsCtaState(
            details.clubId, details.clubName, details.isInClub, details.deeplink, header,
            ClubsCtaContentState(Color.Unspecified, content), ScreenLocation.DEFAULT, details.primaryColor,
        )
    }

    /** The points header's celebration status: none yet, a celebration playing, or the animated points (bundled or not). */
    private sealed interface HeaderPhase {
        data object None : HeaderPhase
        data object Playing : HeaderPhase
        data class Start(val isBundled: Boolean) : HeaderPhase
    }

    interface Factory {
        fun create(
            receiptId: String,
            context: ReceiptDetailContext,
        ): ReceiptDetailViewModel
    }
}
