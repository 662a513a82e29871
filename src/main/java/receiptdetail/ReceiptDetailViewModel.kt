package receiptdetail

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.celebration.HapticPresets
import app.clubs.cta.ClubsCtaDetails
import app.diagnostics.AnimationScaleChecker
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.marketing.AppReviewDisplayManager
import app.repos.continuations.CelebrationsRepository
import java.io.File
import app.ui2.parseHexColor
import app.user.domain.RefreshUserUseCase
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import clubs.ui.cta.ClubsCtaContentState
import clubs.ui.cta.ClubsCtaState
import clubs.ui.cta.CtaHeaderState
import clubs.ui.cta.CtaItemState
import clubs.ui.cta.ScreenLocation
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptCelebrationTimeout
import receipt.celebration.ReceiptCelebrationManager
import remoteconfig.GetIntSuspend
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.SemaphoreFlagRepository
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.image.ImageUrl
import androidx.navigation.NavController
import app.listeners.ResultListener
import app.network.requests.ScanEvent
import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
import app.offers.model.MuteState
import app.offers.model.ItemInfo
import app.offers.model.StoreItem
import app.pendingresult.FeedState
import app.pendingresult.Url
import app.receipt.analytics.ReceiptScanUseCase
import app.receipt2.ContinueClickedEvent
import app.receiptdetail.FinishedFactoryHolder
import app.social.viewmodels.PersonalRecordCtaState
import com.lanlevan.lanlevan.events.ScanEntryPoint
import app.resources4.StringIds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import offers.ui.ReceiptCelebration
import localization.LocalizationManager
import offers.ui.FinishedReceipt
import offers.ui.FlaggedReceipt
import offers.ui.Item
import offers.ui.OtherReceipt
import offers.ui.ReceiptDetailContext
import offers.ui.ReceiptHeader
import offers.ui.ReceiptState
import offers.ui.RejectedReceipt
import offers.ui.Section
import receiptdetail.animation.FooterState
import receiptdetail.animation.PointsDisplay
import receiptdetail.animation.SnapIndicator
import repository.ReceiptDetailRepository

/**
 * One receipt's detail page (a page of the receipts' pager): loads the receipt from the
 * repository and exposes it as a [CelebrationState] — loading ([CelebrationState.Initial]),
 * processing / rejected images, the finished receipt (points header, store with date and total,
 * specialty cards with the club's call to action, items, footer) or an error.
 *
 * The first form's flow over the built repository ([ReceiptDetailRepository.getDetail] ->
 * offers.ui.ReceiptState): a user refresh for unsaved receipts, a haptic for physical scans, the
 * receipt's celebration (its config from the repository's celebration events, waited for up to
 * the remote-config timeout, then picked by the celebration manager: confetti animates the points
 * header, any other celebration plays as the page's celebration; none or a timeout falls back to
 * the animated points), then the app review prompt for physical scans; the club sections map to
 * the club's call to action.
 */
class ReceiptDetailViewModel @AssistedInject constructor(
    @Assisted val receiptId: String,
    @Assisted val context: ReceiptDetailContext,
    internal val receiptDetailRepository: ReceiptDetailRepository,
    private val localizationManager: LocalizationManager,
    private val analyticsRecorder: ResultListener,
    private val receiptScanUseCase: ReceiptScanUseCase,
    private val mapperGen: FinishedFactoryHolder,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val celebrationManager: ReceiptCelebrationManager,
    private val hapticManager: HapticController,
    private val appReviewManager: AppReviewDisplayManager,
    override val remoteConfig: RemoteConfig,
    private val flagsRepository: SemaphoreFlagRepository,
    private val animationHelper: AnimationScaleChecker,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val celebrationsRepository: CelebrationsRepository,
) : ViewModel(), RemoteConfigProvider, FlagsProvider {

    /** The receipt is new to the user (a scan): loading shows until its first state arrives. */
    val isReceiptUnsaved: Boolean = context.isScanSource

    /**
     * The header's phase: [HeaderPhase.Default] until a celebration config is handled (daily-reward
     * receipts start animated), then animated (bundled confetti or not) or playing a celebration.
     */
    private var headerPhase: HeaderPhase =
        if (context.source == Source.DAILY_REWARD) HeaderPhase.Animated(false) else HeaderPhase.Default

    /** The page's celebration: [CelebrationStatus.Start] while one selected for the receipt plays. */
    private var celebrationStatus: CelebrationStatus = CelebrationStatus.None

    /** The last receipt loaded; the page is rebuilt from it when the celebration changes. */
    private var detail: ReceiptState? = null

    private val state = MutableStateFlow<CelebrationState>(
        CelebrationState.Initial(CelebrationStatus.None, showLoading = isReceiptUnsaved),
    )

    val uiState: StateFlow<CelebrationState> = state.asStateFlow()

    /** The review the app asks for after a physical scan's celebration, when the store hands one out. */
    val appReview = MutableStateFlow<Any?>(null)

    override val flagsUseCase: FeatureFlags
        get() = flagsRepository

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

    /** (Re)loads the receipt; a failure or an empty answer ends in the error state. */
    fun loadDetail() {
        viewModelScope.launch {
            val result = receiptDetailRepository.getDetail(receiptId, context.source)
            detail = result
            state.value = toUiState(result)
        }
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
        analyticsRecorder.onFinished(
            ContinueClickedEvent(listOf(receiptId), receiptDetailRepository.getReceiptId(), context.source),
        )
    }

    /** Snap another: opens the scan flow for a new receipt (popping receipt detail), as the scan button does. */
    fun snapAnother(navController: NavController) {
        viewModelScope.launch {
            receiptScanUseCase.execute(
                navController,
                ScanEntryPoint.RESCAN,
                ScanEvent.ScanRoundTripEvent.ScanFocusEvent(
                    receiptScanUseCase.receiptProcessorProvider.get(),
                    "scan_navigation",
                    null,
                ),
            )
        }
    }

    // Start(false) falls back to the animated header without the bundled flag, whatever
    // celebration was selected before.
    fun hideCelebration() {
        headerPhase = HeaderPhase.Animated(false)
        if (celebrationStatus is CelebrationStatus.Start) celebrationStatus = CelebrationStatus.Complete
        rebuild()
    }

    /** The playing celebration's animation, where its download is stored (null when it has none stored). */
    fun celebrationAnimation(celebration: Celebration): File? =
        celebrationsRepository.getCelebrationFile(celebration.id, "-lottie", false).takeIf { it.exists() }

    /** The celebration has played (or can't): the header animates the points as after any celebration. */
    fun onCelebrationEnded() {
        hideCelebration()
    }

    private suspend fun awaitCelebrationConfig(configs: Flow<ReceiptCelebration>): ReceiptCelebration? {
        // This value is read as milliseconds; withTimeoutOrNull returns null on timeout, and the
        // caller takes null as the cue to hide the celebration.
        val timeout = GetIntSuspend(remoteConfig, ReceiptCelebrationTimeout)()
        return withTimeoutOrNull(timeout.milliseconds) {
            configs.firstCelebration()
        }
    }

    private suspend fun loadCelebration(config: ReceiptCelebration) {
        // With system animations turned off, no celebration is picked, and the header keeps its
        // current phase.
        if (animationHelper.isAnimationDisabled()) return

        val result = celebrationManager.selectCelebration(config.tier, receiptId, config.showConfetti)
        val celebration = result.celebration

        // A null celebration means none was selected. The header then falls back to the animated
        // points count without the bundled flag.
        if (celebration != null) {
            // Confetti plays through the header animation; any other celebration takes over the
            // header through the Playing phase and a Start status.
            if (celebration == Celebration.CONFETTI_CELEBRATION) {
                headerPhase = HeaderPhase.Animated(true)
            } else {
                headerPhase = HeaderPhase.Playing
                celebrationStatus = CelebrationStatus.Start(celebration, config.tier, config.dynamicContent, MuteState.NoneMuteState.INSTANCE)
            }
        } else {
            headerPhase = HeaderPhase.Animated(false)
        }
        rebuild()
    }

    private suspend fun maybeShowAppReview() {
        if (context.source != Source.PHYSICAL_SCAN) return

        val result = appReviewManager.requestReview()
        if (result != null) appReview.value = result
    }

    private suspend fun observeCelebrationEvents() {
        // Waits for this receipt's first celebration config, up to the remote-config timeout. If
        // the timeout passes, the celebration is hidden instead of left waiting, and the app
        // review is still offered afterwards.
        val config = awaitCelebrationConfig(ReceiptDetailFilterFlow(receiptDetailRepository.getCache(), this))
        if (config != null) {
            loadCelebration(config)
        } else {
            hideCelebration()
        }
        maybeShowAppReview()
    }

    private fun rebuild() {
        val current = detail ?: return
        viewModelScope.launch { state.value = toUiState(current) }
    }

    private suspend fun toUiState(detail: ReceiptState): CelebrationState {
        val status = celebrationStatus
        return when (detail) {
            is FinishedReceipt -> finished(detail, status)
            is OtherReceipt -> CelebrationState.ImagesState.Processing(
                detail.images, detail.userViewed, status, detail.showImages,
            )
            is RejectedReceipt -> CelebrationState.ImagesState.Rejected(
                detail.images, detail.userViewed, status, detail.showImages,
            )
            is FlaggedReceipt -> CelebrationState.ImagesState.Rejected(
                detail.images, detail.userViewed, status, detail.showImages,
            )
            // A failed or empty answer: the error state offers "snap another" only to reward scans.
            else -> CelebrationState.Error(
                if (context.isRewardSource) SnapIndicator.Visible.Single(true) else SnapIndicator.Hidden.INSTANCE,
            )
        }
    }

    private suspend fun finished(detail: FinishedReceipt, status: CelebrationStatus): CelebrationState {
        val header = detail.header
        // The personal record CTA's view model and the Play eligibility check aren't built, so no
        // personal record CTA and no Play card (Shop shows instead).
        val mapper = mapperGen.finishedFactory.create(detail)
        val dateAndTotal = String.format(
            localizationManager.getStringById(StringIds.receipt_total_and_date),
            formatCurrency(3, header.totalPrice.toDouble()),
            header.checkoutDate.formatDateTime("M/d/yy"),
        )
        val store = header.storeImageUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { StoreItem.StoreLogo(dateAndTotal, Url(it), header.storeName) }
            ?: StoreItem.StoreName(dateAndTotal, header.storeName)
        val style = toPointStyle(header.type)
        val editable = detail.eligibleForCorrection
        val points = when (val phase = headerPhase) {
            is HeaderPhase.Default -> PointsDisplay.Default(
                formatPointsLabel(header.points), style, editable, detail.showImages, canNavigateBack = true,
            )
            is HeaderPhase.Playing -> PointsDisplay.Initial(style, editable, detail.showImages, canNavigateBack = true)
            // The mix sound is attached only while no celebration has started or completed.
            is HeaderPhase.Animated -> PointsDisplay.Animatable(
                header.points,
                1.seconds,
                phase.isBundled,
                if (status is CelebrationStatus.None) PointsDisplay.Animatable.Sound(soundResId = R.raw.fetch_mobile_mix) else null,
                style, editable, detail.showImages, canNavigateBack = true,
            )
        }
        return CelebrationState.ImagesState.Finished(
            images = detail.images,
            userViewed = detail.userViewed,
            celebrationState = status,
            header = points,
            tripData = store,
            specialtySection = mapper.collectStates(PersonalRecordCtaState.Initial, context, false) { details ->
                clubsCtaState(details)
            },
            discoverability = emptyList(),
            miscEarnings = emptyList(),
            products = detail.items.map { toItemInfo(it) },
            footer = mapper.footer(),
            // Inside the pager its own bar holds done / snap another; a single scanned receipt shows it here.
            bottomPanel = if (context.isRewardSource && !context.inMultiPager) {
                SnapIndicator.Visible.Single(detail.showSnapAnother)
            } else {
                SnapIndicator.Hidden.INSTANCE
            },
            notificationState = FeedState.Hidden.INSTANCE,
        )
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

    /** The points header's phase on the first form's celebration path. */
    private sealed interface HeaderPhase {
        data object Default : HeaderPhase
        data object Playing : HeaderPhase
        data class Animated(val isBundled: Boolean) : HeaderPhase
    }

    private fun toItemInfo(item: Item): ItemInfo = ItemInfo(
        id = item.index,
        title = item.description,
        subtitle = item.subDescription,
        url = ImageUrl(item.imageUrl.url ?: ""),
        price = formatCurrency(3, item.price.toDouble()),
        // A quantity below 2 shows no label.
        quantity = if (item.quantity < 2) null else String.format(
            localizationManager.getStringById(StringIds.receipt_item_quantity),
            item.quantity.toString(),
        ),
        content = emptyList(),
    )

    /** Negative values use the negative format with the magnitude (-25 -> 25). */
    fun formatPointsLabel(value: Int): String =
        if (value < 0) {
            String.format(localizationManager.getStringById(StringIds.global_point_icon_negative_label_format), abs(value))
        } else {
            String.format(localizationManager.getStringById(StringIds.global_point_icon_label_format), value)
        }

    @AssistedFactory
    interface Factory {
        fun create(receiptId: String, context: ReceiptDetailContext): ReceiptDetailViewModel
    }

    companion object {
        /** The header's point style by receipt type; the sparkle variants are decorated. */
        fun toPointStyle(type: ReceiptHeader.Type): PointsDisplay.PointStyle = when (type) {
            ReceiptHeader.Type.PHYSICAL -> PointsDisplay.PointStyle.Physical(withDecoration = false)
            ReceiptHeader.Type.DIGITAL -> PointsDisplay.PointStyle.Digital(withDecoration = false)
            ReceiptHeader.Type.PHYSICAL_SPARKLES -> PointsDisplay.PointStyle.Physical(withDecoration = true)
            ReceiptHeader.Type.DIGITAL_SPARKLES -> PointsDisplay.PointStyle.Digital(withDecoration = true)
        }
    }
}
