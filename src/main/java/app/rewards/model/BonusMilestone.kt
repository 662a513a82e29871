/*
 * Immutable milestone row: display title, points text, optional promotion points, completion flag.
 */
package app.rewards.model

data class BonusMilestone(
    val title: String,
    val points: String,
    val promotionPoints: String?,
    val isCompleted: Boolean,
)
