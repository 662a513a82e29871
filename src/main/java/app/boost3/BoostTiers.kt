/*
 * Pairs a boost tier with the list of boosts belonging to it.
 */
package app.boost3

data class BoostTiers(
    val tier: BoostTier,
    val boosts: List<Boost>
)
