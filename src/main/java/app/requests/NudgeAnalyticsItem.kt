/*
 * Holds one receipt item's index, description, fido, quantity and price for nudge analytics, where
 * description and fido may be null.
 */
package app.requests

data class NudgeAnalyticsItem(
    val receiptItemIndex: Int,
    val description: String?,
    val fido: String?,
    val quantity: Int,
    val price: Float
)
