/*
 * One reward value with its display text, original and adjusted point costs, discount, progress,
 * points still needed and locked flag.
 */
package app.rewardlist

data class RewardDenominationState(
    val value: Int,
    val displayValue: String,
    val originalPointsCost: Int,
    val discountPoints: Int,
    val adjustedPointsCost: Int,
    val progress: Float,
    val pointsAway: Int,
    val locked: Boolean,
)
