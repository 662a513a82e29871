/*
 * Drives the redemption detail screen. It watches one redemption by id and combines it with the
 * current view action and two Zendesk article values into a single RedemptionState flow. Each
 * successful emission is stored in the redemption field and rendered by type: merch, gift card or
 * sweepstake. Gift cards split further into pending, virtual incentive and claimable new states,
 * and a claimable card can carry a generated barcode. The header details are built once and then
 * reused from the current state. The click handlers read the stored redemption, so they do nothing
 * until the first successful load.
 */
package rewards.viewmodels

import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.ZendeskIds
import app.coroutines2.formatCurrency
import app.diagnostics.BarcodeHelper
import app.haptic.HapticController
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.pendingresult.PendingStatus
import app.pendingresult.asPendingResult
import app.redemption.CancelRedemptionUseCase
import app.redemption.ViewedRedemptionUseCase
import app.redemption3.RedemptionRepository
import app.repos.continuations.RemoteRangeProvider
import app.resources4.StringIds
import app.resources4.StringResources
import app.rewards.model2.RedemptionState as GiftCardProcessState
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.MerchRedemption
import app.rewards.model2.RewardItem
import app.rewards.model2.SweepstakeRedemption
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import app.websocket.events2.hasAccess
import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings.RedemptionBarcode128ContentScale
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings.RedemptionBarcode417ContentScale
import com.lanlevan.lanlevan.core.remoteconfig.defs.strings.RewardsStrings.RedemptionBarcodeQrContentScale
import com.google.zxing.BarcodeFormat
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import redemption.domain.RedemptionFormatter
import semaphores.SemaphoreFlagRepository
import flags.SweepsEntriesFlag
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import localization.FetchLocalizationManager
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.getString
import rewards.redemption2.RedemptionState
import rewards.redemption2.RedemptionUiState
import rewards.redemption2.ViewAction
import java.text.NumberFormat
import java.util.Locale

class RedemptionDetailViewModel
/**
 * Only redemptionId is supplied at runtime, through Factory.create; every other parameter comes
 * from injection.
 */
@AssistedInject
internal constructor(
    @Assisted
    redemptionId: String,
    zendeskArticleRepository: RemoteRangeProvider,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val dateUseCase: RedemptionFormatter,
    internal val viewedRedemptionUseCase: ViewedRedemptionUseCase,
    internal val cancelRedemptionUseCase: CancelRedemptionUseCase,
    internal val hapticFeedbackManager: HapticController,
    internal val redemptionRepository: RedemptionRepository,
    private val barcodeHelper: BarcodeHelper,
    internal val analytics: ResultListener,
    private val localizationManager: FetchLocalizationManager,
    override val remoteConfig: RemoteConfig,
    flagsUseCase: SemaphoreFlagRepository
) : ViewModel(), RemoteConfigProvider, FlagsProvider {

    // Exposes the injected SemaphoreFlagRepository as this class's FlagsProvider flags, typed as
    // FeatureFlags.
    override val flagsUseCase: FeatureFlags = flagsUseCase

    // Last redemption seen in a Success emission, or null before one arrives; the click handlers
    // and the barcode step read it.
    internal var redemption: RewardItem? = null

    @AssistedFactory
    interface Factory {
        fun create(@Assisted id: String): RedemptionDetailViewModel
    }
    // Current view action, starting at LongPressAction.INSTANCE. It feeds combine, so any new
    // value rebuilds uiState, and a pending gift card receives it as cancellationState.
    val scope = MutableStateFlow<ViewAction>(ViewAction.LongPressAction.INSTANCE)
    // US grouping for point and entry counts, so 12345 is shown as "12,345" whatever the device
    // locale.
    private val numberFormatter = NumberFormat.getNumberInstance(Locale.US)

    // Loads the redemption for this id and wraps it as PendingStatus, which the combine below maps
    // to Loading, Error or a built state.
    private val redemptionFlow = redemptionRepository.getMerchantDetails(redemptionId).asPendingResult()

    // The four sources must each emit at least once before any state is built; until then uiState
    // stays Loading. Sharing starts eagerly so loading begins when the view model is created,
    // not when the screen first collects.
    val uiState: StateFlow<RedemptionState> = combine(
        redemptionFlow,
        scope,
        zendeskArticleRepository.createRange(ZendeskIds.RedemptionDelay),
        zendeskArticleRepository.createRange(ZendeskIds.Merch)
    ) { status, action, pointsValue, pendingPoints ->
        when (status) {
            is PendingStatus.Loading -> RedemptionState.Loading
            is PendingStatus.Error -> RedemptionState.Error
            is PendingStatus.Success -> {
                // A Success that carries no data is shown as Error rather than an empty screen.
                val redemption = status.data ?: return@combine RedemptionState.Error
                // Stored before building, because the barcode step reads this field rather than
                // the parameter and must see the same redemption.
                this.redemption = redemption
                buildRedemptionState(redemption, action, pointsValue, pendingPoints)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RedemptionState.Loading)

    // Gives each redemption type its own ActiveState, wrapping the shared header built by the
    // type-specific builder.
    private suspend fun buildRedemptionState(
        redemption: RewardItem,
        scope: ViewAction,
        pointsValue: Long,
        pendingPoints: Long
    ): RedemptionState {
        // When the screen is already active, its header is kept as is. For example, a new action
        // value rebuilds only the outer state, and later redemption emissions do not refresh the
        // header fields.
        val currentState = uiState.value
        val detailsState =
            (currentState as? RedemptionState.ActiveState)?.redemptionState ?: when (redemption) {
                is SweepstakeRedemption -> buildSweepstakeRedemption(redemption)
                is MerchRedemption -> buildMerchRedemption(redemption)
                // RewardItem is not sealed yet: its third implementer is the gift card.
                else -> buildGiftCardRedemption(redemption as GiftCardRedemption)
            }

        // Merch gets the Merch article value (pendingPoints), while a pending gift card gets the
        // RedemptionDelay value (pointsValue).
        return when (redemption) {
            is MerchRedemption -> RedemptionState.ActiveState.Merch(
                redemptionState = detailsState,
                trackingCompany = redemption.trackingCompany,
                trackingNumber = redemption.trackingNumber,
                trackingUrl = redemption.trackingURL,
                variant = redemption.variant,
                merchProcessState = redemption.merchProcessState,
                zendeskArticleId = pendingPoints,
                images = redemption.carouselImages
            )
            is GiftCardRedemption -> {
                // A gift card whose isCanceled is false stops here as Pending, with the current
                // action and the RedemptionDelay article value.
                if (!redemption.isCanceled) {
                    return RedemptionState.ActiveState.ClaimableState.Pending(
                        cancellationState = scope,
                        zendeskArticleId = pointsValue,
                        redemptionState = detailsState
                    )
                }

                // Card data is read only from a Completed process state; any other state gives a
                // virtual incentive with no URL.
                val details =
                    redemption.giftCardProcessStateDetails as? GiftCardProcessState.Completed
                        ?: return RedemptionState.ActiveState.ClaimableState.VirtualIncentive(
                            virtualIncentiveUrl = null,
                            redemptionState = detailsState,
                            isUsed = redemption.redeemable
                        )

                val redemptionData = details.redemptionData
                // Without any card details to show, the redemption is treated as a virtual incentive
                if (redemptionData.cardNumber.isNullOrBlank() &&
                    redemptionData.securityCode.isNullOrBlank() &&
                    redemptionData.webViewUrl.isNullOrBlank() &&
                    redemptionData.pin.isNullOrBlank() &&
                    redemptionData.instructions.isNullOrBlank()
                ) {
                    // All five fields are null or blank here, so the URL passed on is itself null
                    // or blank.
                    return RedemptionState.ActiveState.ClaimableState.VirtualIncentive(
                        virtualIncentiveUrl = details.redemptionData.webViewUrl,
                        redemptionState = detailsState,
                        isUsed = redemption.redeemable
                    )
                }

                // The previous check already returned when instructions was blank too. So this is
                // true only when instructions is the one field among these set; for example,
                // instructions alone gives true, while instructions plus a pin gives false.
                val isCashCard = redemptionData.cardNumber.isNullOrBlank() &&
                    redemptionData.pin.isNullOrBlank() &&
                    redemptionData.webViewUrl.isNullOrBlank() &&
                    redemptionData.securityCode.isNullOrBlank() &&
                    redemptionData.securityUrl.isNullOrBlank()

                // The barcode is drawn only for a Completed gift card whose data has both barcode
                // text and a known type code; otherwise it stays null.
                val barcode = ((this@RedemptionDetailViewModel.redemption as? GiftCardRedemption)
                    ?.giftCardProcessStateDetails as? GiftCardProcessState.Completed)
                    ?.redemptionData
                    ?.let { data ->
                        // The barcode text and its type code come with the card data; without
                        // either there is no barcode to draw.
                        val content = data.barcode ?: return@let null
                        val format = barcodeFormatOf(data) ?: return@let null
                        // Barcode generation runs on the default context, off the collecting
                        // coroutine.
                        withContext(coroutineContextProvider.defaultContext()) {
                            barcodeHelper.generateBarcode(content, format)
                        }
                    }
                // The scale is looked up even when no barcode is drawn; an unknown type code gives
                // Fit.
                val scaleType = mapBarcodeContentScale(barcodeFormatOf(redemptionData))
                // isUsed takes the card's redeemable value.
                return RedemptionState.ActiveState.ClaimableState.New(
                    claimCode = redemptionData.cardNumber,
                    pin = redemptionData.pin,
                    redemptionUrl = redemptionData.webViewUrl,
                    securityCode = redemptionData.securityCode,
                    securityUrl = redemptionData.securityUrl,
                    instructions = redemptionData.instructions,
                    isCharityOrCashCard = isCashCard,
                    barcodeScale = scaleType,
                    barcode = barcode,
                    deepLinkUrl = redemptionData.url,
                    redemptionState = detailsState,
                    isUsed = redemption.redeemable
                )
            }
            // RewardItem is not sealed yet: its third implementer is the sweepstake.
            else -> {
                // Safe only because RewardItem has three implementers and the two branches above
                // take merch and gift cards.
                redemption as SweepstakeRedemption
                // With the entries flag on, the label is a plural string; for example, an entry
                // quantity of 1500 is formatted as "1,500" and the quantity selects the plural
                // form.
                val entryLabel = if (hasAccess(SweepsEntriesFlag)) {
                    val entryCount = redemption.entry.quantity
                    localizationManager.getPluralString(
                        entryCount,
                        StringResources.sweeps_entries,
                        numberFormatter.format(entryCount)
                    )
                } else {
                    // Without the flag, every sweepstake shows the same default option label.
                    localizationManager.getStringById(StringIds.redemption_option_label_default)
                }
                RedemptionState.ActiveState.Sweeps(
                    redemptionState = detailsState,
                    entriesLabel = entryLabel,
                    sweepsProcessState = redemption.processState
                )
            }
        }
    }

    /**
     * The used chip of a gift card: flips its used mark through the repository, which stores the answer, so the
     * redemption flow emits the card with the new mark.
     */
    fun onUsedChipClicked() {
        // Ignored until a gift card has loaded, and for merch and sweepstakes.
        val giftCard = redemption as? GiftCardRedemption ?: return
        // The action is created and then invoked at once on viewModelScope.
        viewModelScope.launch { ToggleRedemptionUsedAction(this@RedemptionDetailViewModel, giftCard)() }
    }

    /**
     * The user confirmed the cancellation of a pending gift card: cancels it on the io context (cancellationState shows
     * the progress and the result).
     */
    fun onCancelConfirmed() {
        // Does nothing before the first successful load.
        val item = redemption ?: return
        // Runs on the io context; the work is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(coroutineContextProvider.io()) { cancelRedemptionCoroutine(item) }
    }

    /** The redemption is on screen: marks it seen and tracks the view (once per shown screen). */
    fun onRedemptionShown() {
        // Before a redemption has loaded the call is dropped, not queued, so a later load does not
        // trigger it.
        val item = redemption ?: return
        viewModelScope.launch { redemptionViewedCoroutine(item) }
    }

    // Header for a gift card; isDelayed is the negation of isCanceled, and the option label is
    // trimmed of surrounding whitespace.
    private fun buildGiftCardRedemption(redemption: GiftCardRedemption) =
        RedemptionUiState(
            rewardId = redemption.id,
            dateTimeLabel = dateUseCase.describeRedemption(redemption),
            detailedImageUrl = redemption.detailImage.src,
            imageUrl = redemption.listImage.src,
            redemptionName = redemption.title,
            legalCopy = redemption.legal,
            pointValue = numberFormatter.format(redemption.pointsRemaining),
            currency = formatCurrency(1, redemption.denomination.dollarAmount.toDouble()),
            description = redemption.description,
            isDelayed = !redemption.isCanceled,
            isRecentCompletedRedemption = isBarcodeUnavailable(redemption),
            redemptionOptions = redemption.redemptionOptionLabel.trim()
        )


    // Header for a sweepstake; isDelayed follows completed, and it has no currency, detail image
    // or option label.
    private fun buildSweepstakeRedemption(redemption: SweepstakeRedemption) =
        RedemptionUiState(
            rewardId = redemption.id,
            dateTimeLabel = dateUseCase.describeRedemption(redemption),
            redemptionName = redemption.title,
            imageUrl = redemption.listImage.src,
            currency = null,
            legalCopy = redemption.legal,
            pointValue = numberFormatter.format(redemption.pointsRemaining),
            description = redemption.description,
            isDelayed = !redemption.completed,
            isRecentCompletedRedemption = isBarcodeUnavailable(redemption),
            detailedImageUrl = null,
            redemptionOptions = null
        )

    // Header for merch, using the first carousel image, which is null when the carousel is empty,
    // and the merch cost as its point value.
    private fun buildMerchRedemption(redemption: MerchRedemption) =
        RedemptionUiState(
            rewardId = redemption.id,
            dateTimeLabel = dateUseCase.describeRedemption(redemption),
            redemptionName = redemption.title,
            imageUrl = redemption.carouselImages.firstOrNull()?.src,
            currency = null,
            legalCopy = null,
            pointValue = numberFormatter.format(redemption.merchCost),
            description = null,
            isDelayed = !redemption.isCanceled,
            isRecentCompletedRedemption = isBarcodeUnavailable(redemption),
            detailedImageUrl = null,
            redemptionOptions = null
        )

    // Maps the barcode type code sent with the gift card data to a barcode format
    internal fun barcodeFormatOf(data: GiftCardRedemptionData): BarcodeFormat? =
        when (data.barcodeType) {
            "CA128" -> BarcodeFormat.CODE_128
            "QRCODE" -> BarcodeFormat.QR_CODE
            "PDF417" -> BarcodeFormat.PDF_417
            else -> null
        }

    // True only for one flag combination. For example, isUsed false, isCanceled true, isAvailable
    // false and isProcessing false gives true; any other value of any one of them gives false.
    private fun isBarcodeUnavailable(redemption: RewardItem): Boolean {
        return !redemption.isUsed && redemption.isCanceled && !redemption.isAvailable && !redemption.isProcessing
    }

    // Reads the remote-config scale string for the barcode format; null, other formats and
    // unmatched strings all fall back to Fit.
    private suspend fun mapBarcodeContentScale(barcodeType: BarcodeFormat?): ContentScale {
        val defaultScaleType = ContentScale.Fit
        if (barcodeType == null) return defaultScaleType

        val scaleStringId = when (barcodeType) {
            BarcodeFormat.PDF_417 -> getString(RedemptionBarcode417ContentScale)
            BarcodeFormat.CODE_128 -> getString(RedemptionBarcode128ContentScale)
            BarcodeFormat.QR_CODE -> getString(RedemptionBarcodeQrContentScale)
            else -> return defaultScaleType
        }

        // The match is exact and case-sensitive, so "fill bounds" gives FillBounds while "Fill
        // Bounds" falls back to Fit.
        return when (scaleStringId) {
            NamedBarcodeScales.inside -> ContentScale.Inside
            NamedBarcodeScales.NONE -> ContentScale.None
            NamedBarcodeScales.fillBounds -> ContentScale.FillBounds
            NamedBarcodeScales.crop -> ContentScale.Crop
            else -> defaultScaleType
        }
    }

    // Remote-config values that mapBarcodeContentScale compares against; any other value leaves
    // the barcode at Fit.
    internal object NamedBarcodeScales {
        const val inside = "inside"
        const val crop = "crop"
        const val NONE = "none"
        const val fillBounds = "fill bounds"
    }

}
