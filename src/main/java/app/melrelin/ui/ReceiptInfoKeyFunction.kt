/*
 * Row key for receipt correction items: v_2.b of the index, the receipt item id and "-".
 */
package app.melrelin.ui

import receipt.correction.JalteRoListItemState

object ReceiptInfoKeyFunction : (Int, JalteRoListItemState) -> Any {
    override fun invoke(type: Int, info: JalteRoListItemState): Any =
        com.google.firebase.messaging.v_2.b(type, info.receiptItem.id, "-")
}
