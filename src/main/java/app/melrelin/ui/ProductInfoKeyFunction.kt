/*
 * Row key for point-earning items: v_2.b of the index, the receipt item id and "-".
 */
package app.melrelin.ui

import receipt.correction.PointEarningListItemState

object ProductInfoKeyFunction : (Int, PointEarningListItemState) -> Any {
    override fun invoke(type: Int, info: PointEarningListItemState): Any =
        com.google.firebase.messaging.v_2.b(type, info.receiptItem.id, "-")
}
