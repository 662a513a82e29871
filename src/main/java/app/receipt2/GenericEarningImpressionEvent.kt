/*
 * Describes an earning impression on the receipt detail screen, with an event name the caller
 * supplies; its properties also record whether the user scrolled and whether they reached the
 * bottom.
 */
package app.receipt2

import com.eldatra.core.common.extensions.mapOfNotNull
import impressions.ImpressionEvent

data class GenericEarningImpressionEvent(
    override val eventName: String,
    val receiptId: String,
    val pointsEarned: Int,
    val hasScrolled: Boolean,
    val scrolledToBottom: Boolean,
) : ImpressionEvent() {
    override val properties: Map<String, Any> = mapOfNotNull(
        "receipt_id" to receiptId,
        "points_earned" to pointsEarned,
        "has_scrolled" to hasScrolled,
        "scrolled_to_bottom" to scrolledToBottom,
        "screen_name" to "receipt_detail",
    )
}
