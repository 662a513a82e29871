package receiptdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.formatCurrency
import app.coroutines2.formatDateTime
import app.image.ImageUrl
import androidx.navigation.NavController
import app.listeners.ResultListener
import app.network.requests.ScanEvent
import app.offers.model.CelebrationState
import app.offers.model.CelebrationStatus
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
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
 * items, footer) or an error.
 *
 * Rebuilt from the view model's split-out pieces (ReceiptUiStateCoroutine, ReceiptDetailStateFlow,
 * the finished mapper's header style and points label): the version of the built repository
 * ([ReceiptDetailRepository.getDetail] -> offers.ui.ReceiptState). The specialty cards and the
 * footer come from the receipt's [app.receiptdetail.FinishedMapper]. Offer previews, other
 * earnings, item earnings and the celebration itself are not mapped here (see the README:
 * their offer cards, CelebrationManager and their screens are other versions).
 */
class ReceiptDetailViewModel @AssistedInject constructor(
    @Assisted val receiptId: String,
    @Assisted val context: ReceiptDetailContext,
    private val receiptDetailRepository: ReceiptDetailRepository,
    private val localizationManager: LocalizationManager,
    private val analyticsRecorder: ResultListener,
    private val receiptScanUseCase: ReceiptScanUseCase,
    private val mapperGen: FinishedFactoryHolder,
) : ViewModel() {

    /** The receipt is new to the user (a scan): loading shows until its first state arrives. */
    val isReceiptUnsaved: Boolean = context.isScanSource

    // No celebration is selected on this page version (the celebration manager's chain is not in
    // the build), so every state carries None.
    private val celebrationStatus: CelebrationStatus = CelebrationStatus.None

    private val state = MutableStateFlow<CelebrationState>(
        CelebrationState.Initial(CelebrationStatus.None, showLoading = isReceiptUnsaved),
    )

    val uiState: StateFlow<CelebrationState> = state.asStateFlow()

    init {
        loadDetail()
    }

    /** (Re)loads the receipt; a failure or an empty answer ends in the error state. */
    fun loadDetail() {
        viewModelScope.launch {
            val detail = receiptDetailRepository.getDetail(receiptId, context.source)
            state.value = toUiState(detail)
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
        // Club sections wait for the clubs CTA mapper (ClubsCtaDetails -> ClubsCtaState), which the
        // build doesn't hold; the personal record CTA's view model and the Play eligibility check
        // aren't built either, so no CTA and no Play card (Shop shows instead).
        val mapper = mapperGen.finishedFactory.create(
            detail.copy(specialtyCards = detail.specialtyCards.filter { it !is Section.Club }),
        )
        val dateAndTotal = String.format(
            localizationManager.getStringById(StringIds.receipt_total_and_date),
            formatCurrency(3, header.totalPrice.toDouble()),
            header.checkoutDate.formatDateTime("M/d/yy"),
        )
        val store = header.storeImageUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { StoreItem.StoreLogo(dateAndTotal, Url(it), header.storeName) }
            ?: StoreItem.StoreName(dateAndTotal, header.storeName)
        return CelebrationState.ImagesState.Finished(
            images = detail.images,
            userViewed = detail.userViewed,
            celebrationState = status,
            header = PointsDisplay.Default(
                points = formatPointsLabel(header.points),
                style = toPointStyle(header.type),
                isEditable = detail.eligibleForCorrection,
                showImages = detail.showImages,
                canNavigateBack = true,
            ),
            tripData = store,
            specialtySection = mapper.collectStates(PersonalRecordCtaState.Initial, context, false) {
                error("club sections are not mapped on this page version")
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
