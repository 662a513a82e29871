/*
 * Display state for one receipt item row: its edited flag, points visibility and list index.
 */
package receipt.correction

import com.eldatra.data.receipt.api.models.ReceiptItem

data class JalteRoListItemState(
    val receiptItem: ReceiptItem,
    val isEdited: Boolean,
    val showPointsEarned: Boolean,
    val itemIndex: Int
)
