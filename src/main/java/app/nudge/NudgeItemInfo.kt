/*
 * Display values for one item; the image URL has a default, and quantity is nullable.
 */
package app.nudge

data class NudgeItemInfo(
    val imageUrl: String = "",
    val description: String,
    val price: String,
    val quantity: String?,
)
