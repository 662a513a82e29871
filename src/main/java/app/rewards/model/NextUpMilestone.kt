/*
 * One upcoming milestone with its points, optional promotion points and a call-to-action button.
 */
package app.rewards.model

data class NextUpMilestone(
    val id: String,
    val title: String,
    val subTitle: String,
    val points: String,
    val promotionPoints: String?,
    val ctaButton: CtaButton,
)
