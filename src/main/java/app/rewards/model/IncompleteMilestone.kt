/*
 * Pending milestone's title, points text and optional promotion points, without a completion flag.
 */
package app.rewards.model

data class IncompleteMilestone(
    val title: String,
    val points: String,
    val promotionPoints: String?,
)
