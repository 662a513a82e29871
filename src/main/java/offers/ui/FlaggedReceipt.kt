/*
 * Holds a flagged receipt's id, status, viewed flag and images, as a ViewModelEventChannel.
 */
package offers.ui

import app.pendingresult.Url
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

data class FlaggedReceipt(
    override val id: String,
    override val status: ReceiptStatus,
    val userViewed: Boolean,
    val images: List<Url>,
    val showImages: Boolean,
) : ViewModelEventChannel
