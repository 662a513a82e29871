package nudge

import com.eldatra.data.receipt.api.models.ReceiptItem

/**
 * Represents a single item's nudge for display.
 */
data class NudgeDisplayItem(
    val nudgeId: String,
    val itemIndex: Int,
    val receiptItem: ReceiptItem,
    val description: String,
    val imageUrl: String?,
    val priceText: String,
)
