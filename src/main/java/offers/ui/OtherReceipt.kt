/*
 * Holds a receipt's id, status, viewed flag and images, as a ViewModelEventChannel; the
 * three-argument constructor passes false for both userViewed and showImages.
 */
package offers.ui

import app.pendingresult.Url
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

data class OtherReceipt(
    override val id: String,
    override val status: ReceiptStatus,
    val userViewed: Boolean,
    val images: List<Url>,
    val showImages: Boolean,
) : ViewModelEventChannel {
    // For this state both flags are always false.
    constructor(id: String, status: ReceiptStatus, images: List<Url>) :
        this(id, status, false, images, false)
}
