package receiptdetail

import app.listeners.ResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diagnostics.AnimationScaleChecker
import app.marketing.AppReviewDisplayManager
import celebration.CelebrationManager
import app.repos.continuations.CelebrationsRepository
import app.clubs2.ClubsCtaStateMapper
import clubs.repository.ClubsCtaRepository
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.receiptdetail.data.api.models.Source
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.ReceiptCelebrationTimeout
import app.corrections4.CorrectionSubmitter
import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import dailyreward.FetchPlayEligibility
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.quatetec.ReportQuateTecUseCase
import receiptdetail3.ReceiptDetailDependencies
import receiptdetail3.ReceiptDetailFlagsProvider
import offercards.SmallOfferCard
import receiptdetail3.UpdateOfferReactionDependencies
import app.social.viewmodels.PersonalRecordCtaState
import app.social.viewmodels.PersonalRecordCtaViewModel
import app.pointmenu.display.PointsDisplayUseCase
import reactionmodels.OfferReaction
import app.reaction.ReactionLikeUpdater
import receiptanalytics.BonusClickEvent
import receiptanalytics.BonusImpressionEvent
import receiptanalytics.ItemClickEvent
import receiptanalytics.ItemImpressionEvent
import receiptdetail.animation.AnimationPhase
import receiptdetail.animation.FooterState
import offers.ui.OfferPreviewer
import receiptcomponents.ReceiptHeaderState
import app.receiptdetail.FinishedFactoryHolder
import app.receiptdetail.FinishedMapper
import receiptmappers.PendingMapper
import receiptmappers.ReceiptMapping
import receiptmodels.ReceiptCelebrationState
import offers.ui.ReceiptDetailContext
import receiptmodels.ReceiptItemEntry
import receiptmodels.ReceiptOffer
import receiptmodels.ReceiptPoints
import offers.ui.ReceiptState
import receiptrepository.ReceiptDetailRepository
import receiptresources.R as ReceiptR
import receiptui.BonusUi
import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
import receiptui.ItemEntryUi
import receiptui.ItemGroupUi
import receiptui.MuteState
import receiptui.OfferContent
import receiptui.OfferPreviewState
import receiptui.ReceiptSummary
import receiptui.ReceiptUiState
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remoteconfigext.getIntConfig
import app.celebration.SoundPlayer
import uicomponents.PointsSessionState
import user.UserRepository
import app.user.domain.RefreshUserUseCase
import utils.combineAll
import utils.formatAmount
import app.friends.ReceiveWebSocketEventUseCase
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class ReceiptDetailViewModel(
    private val receiptId: String,
    private val context: ReceiptDetailContext,
    private val personalRecordCtaViewModel: PersonalRecordCtaViewModel,
    private val mapperGen: FinishedFactoryHolder,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val receiptDetailRepository: ReceiptDetailRepository,
    private val clubsCtaRepository: ClubsCtaRepository,
    private val celebrationManager: CelebrationManager,
    private val userRepository: UserRepository,
    private val hapticManager: HapticController,
    private val soundManager: SoundPlayer,
    private val appReviewManager: AppReviewDisplayManager,
    private val remoteConfig: RemoteConfig,
    private val showFetchPlayCtaUseCase: FetchPlayEligibility,
    private val clubsCtaStateMapper: ClubsCtaStateMapper,
    private val flagsUseCase: SemaphoreFlagRepository,
    private val animationHelper: AnimationScaleChecker,
    private val buildSmallOfferCardForReceiptDetailUseCase: ReceiptDetailDependencies,
    private val updateOfferReactionOnSmallOfferCardUseCase: UpdateOfferReactionDependencies,
    private val updateReactionRowUiUseCase: ReactionLikeUpdater,
    private val celebrationsRepository: CelebrationsRepository,
    private val getJalteRoNudgeEligibilityUseCase: CorrectionSubmitter,
    private val reportQuateTecUseCase: ReportQuateTecUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val pointsDisplayUseCase: PointsDisplayUseCase,
    private val analyticsRecorder: ResultListener,
    private val isNexusEligibleUseCase: ReceiptDetailFlagsProvider,
    private val receiveWebSocketEventUseCase: ReceiveWebSocketEventUseCase,
) : ViewModel(), RemoteConfigProvider, FlagsProvider {

    private val isReceiptUnsaved: Boolean = !context.isReceiptSaved

    private val receiptDisplayId: String = receiptDetailRepository.receiptDisplayId()

    private val receiptDetailState = MutableStateFlow<ReceiptState?>(null)

    // mapNotNull skips the initial null, so uiState, which is built with combine, stays on Loading
    // until the first receipt has been loaded.
    private val receiptMapper: Flow<ReceiptMapping.Mapper> =
        receiptDetailState.mapNotNull { state -> state?.let { mapperGen.create(it) } }

    // mapLatest cancels an offer-card build that is still running when a newer receipt state
    // arrives, so cards from an older state are never emitted after newer ones.
    private val offerCards: Flow<List<SmallOfferCard>> =
        receiptDetailState.mapLatest { state ->
            if (state == null) emptyList() else buildSmallOfferCardForReceiptDetailUseCase(state)
        }

    // Daily-reward receipts begin in Start(false), so the animated header can show before any
    // celebration config arrives. Every other source begins at None.
    private val celebrationStatus =
        MutableStateFlow<CelebrationStatus>(
            if (context.source == Source.DAILY_REWARD) CelebrationStatus.Start(
                false,
            ) else CelebrationStatus.None,
        )

    private val muteState = MutableStateFlow<MuteState>(MuteState.None)

    // The global mute value itself is ignored. It is combined in only so that a global mute change
    // re-emits the local mute state and rebuilds the UI.
    private val effectiveMuteState: Flow<MuteState> =
        combine(muteState, celebrationManager.globalMuteState) { mute, _ -> mute }

    private val celebrationState = MutableStateFlow<CelebrationState>(CelebrationState.InitialState)

    private val pointsSessionState = MutableStateFlow<PointsSessionState>(PointsSessionState.Hidden)

    private val transitionState = MutableStateFlow<AnimationPhase>(AnimationPhase.None)

    // WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last collector
    // leaves. A quick resubscribe, such as a configuration change, then avoids restarting the
    // flows and rebuilding the state.
    val uiState: StateFlow<ReceiptUiState> =
        combineAll(
            receiptMapper,
            personalRecordCtaViewModel.ctaState,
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
            ReceiptUiState.Loading(CelebrationState.InitialState, isReceiptUnsaved),
        )

    private val lazyUiState: Deferred<Boolean> =
        viewModelScope.async(coroutineContextProvider.mainContext(), CoroutineStart.LAZY) {
            showFetchPlayCtaUseCase()
        }

    private val offerPreviewState = MutableStateFlow<OfferPreviewState>(OfferPreviewState.Idle)

    val offerPreviewFlow: StateFlow<OfferPreviewState> = offerPreviewState.asStateFlow()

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
                hapticManager.playWaveform()
            }
        }

        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            observeCelebrationEvents()
        }
        viewModelScope.launch(coroutineContextProvider.mainContext()) {
            observeNexusEvents()
        }

        // The personal-record fetch is started only when the context enables it. Otherwise
        // ctaState keeps whatever value it already holds.
        if (context.isPersonalRecordEnabled) {
            viewModelScope.launch(coroutineContextProvider.mainContext()) {
                observePersonalRecordEvents()
            }
        }
    }

    // Only a Start state carries a mute flag, so InitialState and Complete pass through unchanged.
    private fun applyMuteState(
        state: CelebrationState,
        muteFlag: MuteState,
    ): CelebrationState {
        return when (state) {
            is CelebrationState.InitialState -> state
            is CelebrationState.Complete -> state
            is CelebrationState.Start -> state.copy(
                muteState = muteFlag
            )
        }
    }

    private suspend fun awaitCelebrationConfig(
        configs: Flow<ReceiptCelebrationState>,
    ): ReceiptCelebrationState? {
        // This value is read as milliseconds. A value of 3000 gives a wait of three seconds before
        // giving up on the celebration config.
        val timeout = getIntConfig(ReceiptCelebrationTimeout)
        // withTimeoutOrNull returns null on timeout, and the caller takes null as the cue to hide
        // the celebration.
        return withTimeoutOrNull(timeout.milliseconds) {
            configs.first()
        }
    }

    private suspend fun loadCelebration(config: ReceiptCelebrationState) {
        // With system animations turned off, no celebration is picked or marked seen, and the
        // status keeps its current value.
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
                celebrationStatus.value = CelebrationStatus.Start(true)
            } else {
                celebrationStatus.value = CelebrationStatus.Playing
                celebrationState.value = CelebrationState.Start(
                    celebration,
                    config.tier,
                    config.dynamicContent,
                    MuteState.None,
                )
            }
            // Marks the celebration seen only when one was selected. A celebration whose id is
            // "bundled" passes a null tier in the first tier slot.
            celebrationManager.markCelebrationSeen(
                result,
                if (celebration.id == "bundled") null else config.tier,
                config.tier,
                receiptId,
                userRepository.id(),
            )
        } else {
            celebrationStatus.value = CelebrationStatus.Start(false)
        }
    }

    private suspend fun maybeShowAppReview() {
        if (context.source != Source.PHYSICAL_SCAN) return

        val result = appReviewManager.requestReview()
        if (result) offerPreviewState.value = OfferPreviewState.AppReview
    }

    private suspend fun buildUiState(
        mapper: ReceiptMapping.Mapper,
        status: CelebrationStatus,
        personalRecord: PersonalRecordCtaState,
        celebration: CelebrationState,
        offerPreviewerData: List<SmallOfferCard>,
        pointsSession: PointsSessionState,
        transition: AnimationPhase,
    ): ReceiptUiState {
        // Pending and other unfinished mappers only expose rows, expansion, the celebration and
        // the editable flag. Headers, ctas and items are built only for a FinishedMapper.
        if (mapper !is FinishedMapper) {
            if (mapper is PendingMapper) {
                return ReceiptUiState.Ready.Pending(mapper.rows, mapper.isExpanded, celebration, mapper.isEditable)
            }
            return ReceiptUiState.Ready.Other(mapper.rows, mapper.isExpanded, celebration, mapper.isEditable)
        }

        val pointsInSession = receiptDetailRepository.pointsInSession(receiptId)
        val receipt = mapper.receipt

        // While transitioning, the per-session points header takes the place of every celebration
        // header, whatever the celebration status is.
        val header = if (transition is AnimationPhase.Transitioning) {
            val totalPoints = mapper.formatPoints(receipt.points.points)
            // The first session entry is dropped and at most six follow. With ten entries, indices
            // 1 to 6 are shown and the rest are cut off.
            val sessionPoints = pointsInSession.map { mapper.formatPoints(it) }.drop(1).take(6)
            val style = when (receipt.points.type) {
                ReceiptPoints.Type.PHYSICAL,
                ReceiptPoints.Type.PHYSICAL_SPARKLES -> ReceiptHeaderState.Style.Physical(false)

                ReceiptPoints.Type.DIGITAL,
                ReceiptPoints.Type.DIGITAL_SPARKLES -> ReceiptHeaderState.Style.Digital(false)
            }
            ReceiptHeaderState.PointsInSession(
                pointsInSession,
                totalPoints,
                sessionPoints,
                style,
                receipt.showBadge,
                receipt.showStatus,
                context.isEmbedded,
            )
        } else {
            when (status) {
                is CelebrationStatus.None -> ReceiptHeaderState.Default(
                    mapper.formatPoints(receipt.points.points),
                    FinishedMapper.headerStyle(receipt.points.type),
                    receipt.showBadge,
                    receipt.showStatus,
                    context.isEmbedded,
                )

                is CelebrationStatus.Playing -> ReceiptHeaderState.Celebrating(
                    FinishedMapper.headerStyle(receipt.points.type),
                    receipt.showBadge,
                    receipt.showStatus,
                    context.isEmbedded,
                )

                is CelebrationStatus.Start -> {
                    // The mix sound is attached only while the celebration is still in
                    // InitialState, so it is not requested again once a celebration has started or
                    // completed.
                    val sound = if (celebration is CelebrationState.InitialState) {
                        ReceiptHeaderState.Animated.Sound(R.raw.fetch_mobile_mix)
                    } else {
                        null
                    }
                    ReceiptHeaderState.Animated(
                        receipt.points.points,
                        1.seconds,
                        status.isBundled,
                        sound,
                        FinishedMapper.headerStyle(receipt.points.type),
                        receipt.showBadge,
                        receipt.showStatus,
                        context.isEmbedded,
                    )
                }
            }
        }

        val totalAndDate = String.format(
            mapper.strings.getString(ReceiptR.string.receipt_total_and_date),
            mapper.dateFormat.format(receipt.points.date),
            formatAmount(receipt.points.total),
        )
        val subtitle = receipt.points.subtitle
        val summary = if (subtitle == null) {
            ReceiptSummary.Plain(totalAndDate, receipt.points.title)
        } else {
            ReceiptSummary.WithSubtitle(totalAndDate, subtitle, receipt.points.title)
        }

        // Offer previewers appear only for saved receipts that have at least one built offer card.
        // Each previewer receives the full card list.
        val offerPreviewers = if (!context.isReceiptSaved) {
            emptyList()
        } else if (offerPreviewerData.isEmpty()) {
            emptyList()
        } else {
            receipt.offers.map { offer ->
                when (offer) {
                    is ReceiptOffer.Brand -> OfferPreviewer.Brand(offer.title, offer.imageUrl, offer.id, offerPreviewerData)
                }
            }
        }

        // lazyUiState starts on its first await here, so the eligibility check runs once at most
        // and every later rebuild reuses its stored result. The first Finished state therefore
        // waits for that check.
        val ctas = mapper.buildCtas(personalRecord, context, lazyUiState.await()) {
            clubsCtaStateMapper.map(clubsCtaRepository.fetchClubsCta(receiptId))
        }

        val bonuses = receipt.bonuses.map { bonus ->
            BonusUi(
                bonus.name,
                bonus.id,
                bonus.title,
                mapper.pointsBadge(bonus.points),
                bonus.imageUrl,
                BonusImpressionEvent(bonus.tracking.impressionKey, receipt.id, bonus.points.amount, false, false),
                BonusClickEvent(bonus.tracking.clickKey, receipt.id, bonus.points.amount),
            )
        }

        val itemGroups = receipt.itemGroups.map { group ->
            val price = formatAmount(group.price)
            // A quantity below 2 shows no label, so single items and zero-count groups render only
            // a price.
            val quantity = if (group.quantity < 2) {
                null
            } else {
                String.format(
                    mapper.strings.getString(ReceiptR.string.receipt_item_quantity),
                    group.quantity.toString(),
                )
            }
            val itemIndex = group.index
            val entries = group.entries.map { entry ->
                when (entry) {
                    is ReceiptItemEntry.Offer -> {
                        val badge = entry.points?.let { mapper.pointsBadge(it) }
                        val content = OfferContent(
                            entry.title,
                            entry.details,
                            entry.brandName,
                            entry.imageUrl,
                            badge,
                            entry.terms,
                            entry.reaction != null,
                        )
                        ItemEntryUi.Offer(
                            content,
                            entry.reaction,
                            entry.contentId,
                            ItemImpressionEvent.Offer(
                                entry.terms?.firstOrNull()?.quantity ?: 0,
                                entry.points?.amount,
                                receipt.id,
                                itemIndex,
                                entry.id,
                            ),
                            ItemClickEvent.Offer(
                                entry.terms?.firstOrNull()?.quantity ?: 0,
                                entry.points?.amount,
                                receipt.id,
                                itemIndex,
                                entry.id,
                            ),
                        )
                    }

                    is ReceiptItemEntry.Boost -> {
                        val badge = mapper.pointsBadge(entry.points)
                        ItemEntryUi.Boost(
                            entry.title,
                            entry.subtitle,
                            entry.imageUrl,
                            badge,
                            entry.description,
                            ItemImpressionEvent.Boost(
                                receipt.id,
                                itemIndex,
                                entry.id,
                                group.quantity,
                                entry.points.amount,
                                group.description,
                                OfferReaction.NONE,
                                null,
                                false,
                                false,
                            ),
                            ItemClickEvent.Boost(
                                receipt.id,
                                itemIndex,
                                group.quantity,
                                entry.points.amount,
                                group.description,
                                OfferReaction.NONE,
                            ),
                        )
                    }

                    is ReceiptItemEntry.Brand -> {
                        val badge = mapper.pointsBadge(entry.points)
                        ItemEntryUi.Brand(
                            entry.id,
                            entry.title,
                            entry.name,
                            entry.reaction,
                            entry.imageUrl,
                            badge,
                            ItemImpressionEvent.Brand(
                                receipt.id,
                                itemIndex,
                                entry.id,
                                entry.name,
                                group.quantity,
                                entry.points.amount,
                                group.description,
                                entry.category,
                                entry.reaction,
                                entry.imageUrl,
                                false,
                                false,
                            ),
                            ItemClickEvent.Brand(
                                receipt.id,
                                itemIndex,
                                entry.id,
                                entry.name,
                                group.quantity,
                                entry.points.amount,
                                group.description,
                                entry.category,
                                entry.reaction,
                                entry.imageUrl,
                            ),
                        )
                    }
                }
            }
            ItemGroupUi(group.index, group.imageUrl, group.brand, group.name, price, quantity, entries)
        }

        val extras = mapper.loadExtras()

        // The checks run in order: a hidden footer wins first, then unseen receipts always show
        // Done without the report button, then unsaved or transitioning receipts hide the footer.
        val footer = if (context.isFooterHidden) {
            FooterState.Hidden
        } else if (context.source == Source.UNSEEN) {
            FooterState.Visible.Done(false)
        } else if (!context.isReceiptSaved) {
            FooterState.Hidden
        } else if (transition is AnimationPhase.Transitioning) {
            FooterState.Hidden
        } else {
            // The report button appears only on the normal footer path, and only when the receipt
            // allows it.
            FooterState.Visible.Done(mapper.receipt.showReportButton)
        }

        return ReceiptUiState.Ready.Finished(
            mapper.rows,
            mapper.isExpanded,
            celebration,
            header,
            summary,
            ctas,
            offerPreviewers,
            bonuses,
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
            val result = receiptDetailRepository.getReceiptDetail(receiptId, context.source)
            receiptDetailState.value = result

            // Runs after the state is published, so the screen can update before missing offers
            // are reported.
            reportQuateTecUseCase(result)
        }
    }

    // Start(false) falls back to the animated header without the bundled flag, whatever
    // celebration was selected before.
    fun hideCelebration() {
        celebrationStatus.value = CelebrationStatus.Start(false)
    }

    private suspend fun observeCelebrationEvents() {
        // Waits for the first non-null celebration config from the loaded receipt, up to the
        // remote-config timeout. If the timeout passes, the celebration is hidden instead of left
        // waiting, and the app review is still offered afterwards.
        val config = awaitCelebrationConfig(receiptDetailState.mapNotNull { it?.celebration })
        if (config != null) {
            loadCelebration(config)
        } else {
            hideCelebration()
        }
        // Runs only after the celebration step finishes or times out. It has an effect only for
        // physical scans whose review request returns true.
        maybeShowAppReview()
    }

    private suspend fun observeNexusEvents() {
        receiveWebSocketEventUseCase.events()
    }

    private suspend fun observePersonalRecordEvents() {
        personalRecordCtaViewModel.fetchPersonalRecordCta(receiptId)
    }

    override fun getRemoteConfig(): RemoteConfig {
        return remoteConfig
    }

    interface Factory {
        fun create(
            receiptId: String,
            context: ReceiptDetailContext,
            personalRecordCtaViewModel: PersonalRecordCtaViewModel,
        ): ReceiptDetailViewModel
    }

    override fun getFlags(): FeatureFlags {
        return flagsUseCase
    }
}
