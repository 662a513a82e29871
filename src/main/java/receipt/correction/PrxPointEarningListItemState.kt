/*
 * Display state for one point-earning offer row, like the basic row but with a boost flag.
 */
package receipt.correction

import com.eldatra.data.receipt.api.models.ReceiptItem

data class PrxPointEarningListItemState(
    val receiptItem: ReceiptItem,
    val isEdited: Boolean,
    val isBoost: Boolean,
    val showPointsEarned: Boolean,
    val itemIndex: Int
)
