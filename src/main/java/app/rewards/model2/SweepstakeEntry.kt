/*
 * Plain record of one sweepstake entry's quantity, points cost and discount points.
 */
package app.rewards.model2

data class SweepstakeEntry(
    val id: String,
    val quantity: Int,
    val pointsCost: Int,
    val discountPoints: Int
)
