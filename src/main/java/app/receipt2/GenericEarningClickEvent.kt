/*
 * Records a tap on an earning entry of the receipt detail screen, passing the earning name to the
 * parent class and exposing receipt id, points and screen name as params.
 */
package app.receipt2

import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ComposeImpressionEvent

data class GenericEarningClickEvent(
    val earningName: String,
    val receiptId: String,
    val pointsEarned: Int,
) : ComposeImpressionEvent(earningName) {
    override val params = mapOfNotNull(
        "receipt_id" to receiptId,
        "points_earned" to pointsEarned,
        "screen_name" to "receipt_detail",
    )

    override fun toString(): String =
        "GenericEarningImpressionClickEvent(name=$name, receiptId=$receiptId, pointsEarned=$pointsEarned)"
}
