package offers.ui

import app.pendingresult.Url
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

/**
 * State of a finished receipt: images, header, discoverability,
 * specialty cards, other earnings, items and the correction flags.
 */
data class FinishedReceipt(
    override val id: String,
    override val status: ReceiptStatus,
    val userViewed: Boolean,
    val images: List<Url>,
    val showImages: Boolean,
    val header: ReceiptHeader,
    val discoverability: List<OfferPreview>,
    val specialtyCards: List<Section>,
    val otherEarnings: List<OtherEarning>,
    val items: List<Item>,
    val correctionHint: String,
    val eligibleForCorrection: Boolean,
    val showSnapAnother: Boolean,
) : ViewModelEventChannel
