package receiptcorrections

import com.eldatra.data.receipt.api.models.ReceiptItem

/**
 * A corrected receipt item, held by JalteRoManager under the id of the item it replaces.
 */
data class ReceiptItemCorrection(val receiptItem: ReceiptItem) {

    /** The item being corrected; its fields are replaced one by one before it is saved. */
    class ReceiptItemCorrectionBuilder(var receiptItem: ReceiptItem)
}
