package app.renmetor.coroutines

import app.boost3.BoostSummary
import app.boost3.BoostTier
import app.rewards.data2.OfferRepository
import feed.displaymodes.BoostType
import feed.displaymodes.DisplayModes.TieredDisplayModes
import strings.StringRepository

class RenmeTorStateMapper(
    private val renmeTorRepository: OfferRepository,
    private val stringRepository: StringRepository,
) {
    /**
     * Builds per-tier boost counts for one boost type, e.g. MAX with 2 boosts and SUPER with 1
     * gives 2, 1, 0.
     */
    fun countBoosts(
        boosts: ArrayList<BoostSummary>,
        associatedBoost: BoostType
    ): TieredDisplayModes {

        // Only the first summary per tier is counted; a missing tier or a null boost list counts
        // as 0, so a duplicate tier's boosts are ignored.
        val maxCount = boosts.find { it.tier == BoostTier.MAX }?.boosts?.size ?: 0
        val superCount = boosts.find { it.tier == BoostTier.SUPER }?.boosts?.size ?: 0
        val boostCount = boosts.find { it.tier == BoostTier.BOOST }?.boosts?.size ?: 0

        return TieredDisplayModes(
            associatedBoostType = associatedBoost,
            maxCount = maxCount,
            superCount = superCount,
            boostCount = boostCount,
        )
    }

}
