/*
 * Builds the boost list's screen state by combining stored boosts with the chosen display mode and
 * the tier expansion states. Only boosts with a tier other than NONE count, and with none left the
 * state is Empty. Otherwise it builds one summary per tier (MAX, SUPER, then BOOST) with localized
 * header and empty texts. It picks the state shape from the display mode, using per-tier counts
 * from countBoosts for the single-tier and fallback cases.
 */
package app.renmetor.coroutines

import app.boost2.BoostCompositeState
import app.boost3.Boost
import app.boost3.BoostItemTiers as BoostSummary
import app.boost3.BoostTier
import app.resources4.StringIds
import app.rewards.data2.OfferRepository
import app.ui.zoom.TierExpansion
import feed.displaymodes.BoostType
import feed.displaymodes.DisplayModes
import feed.displaymodes.DisplayModes.TieredDisplayModes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import localization.LocalizationManager as StringRepository

class RenmeTorStateMapper(
    private val renmeTorRepository: OfferRepository,
    private val stringRepository: StringRepository,
) {
    /**
     * The boost list's state: the stored boosts shown for the display mode, with the tiers'
     * expansion states (empty when no boost has a tier).
     */
    operator fun invoke(
        boostsDisplayModeFlow: Flow<BoostType>,
        boostTierExpansionStatesFlow: Flow<Map<BoostTier, TierExpansion>>,
    ): Flow<BoostCompositeState> = combine(
        renmeTorRepository.observeAll(),
        boostsDisplayModeFlow,
        boostTierExpansionStatesFlow,
    ) { boosts, displayMode, expansionStates ->
        val tiered = boosts.filter { it.tier != BoostTier.NONE }
        // Returns from the combine lambda, so this emission becomes Empty and no summaries are
        // built.
        if (tiered.isEmpty()) return@combine BoostCompositeState.Empty
        // The order must stay MAX, SUPER, BOOST, because the single-tier branches below read
        // indexes 0, 1 and 2; reordering would show the wrong tier.
        val summaries = ArrayList(listOf(BoostTier.MAX, BoostTier.SUPER, BoostTier.BOOST).map { summary(it, tiered) })
        when (displayMode) {
            is BoostType.ForYouBoost -> BoostCompositeState.Loaded.ForYou(tiered, DisplayModes.ForYouDisplayModes(displayMode))
            is BoostType.HighToLowBoost -> BoostCompositeState.Loaded.HighToLow(
                summaries, expansionStates, DisplayModes.ForYouDisplayModes(displayMode),
            )
            is BoostType.MaxBoost -> BoostCompositeState.Loaded.SingleTier(summaries[0], countBoosts(summaries, displayMode))
            is BoostType.SuperBoost -> BoostCompositeState.Loaded.SingleTier(summaries[1], countBoosts(summaries, displayMode))
            is BoostType.BoostCount -> BoostCompositeState.Loaded.SingleTier(summaries[2], countBoosts(summaries, displayMode))
            // AllBoost: every tier, highest first.
            else -> BoostCompositeState.Loaded.HighToLow(summaries, expansionStates, countBoosts(summaries, displayMode))
        }
    }

    /**
     * Boosts are matched by exact tier. Any tier other than MAX or SUPER gets the generic header
     * and the BOOST empty text.
     */
    private fun summary(tier: BoostTier, boosts: List<Boost>): BoostSummary = BoostSummary(
        tier = tier,
        headerString = stringRepository.getStringById(
            when (tier) {
                BoostTier.MAX -> StringIds.point_boost_max_header
                BoostTier.SUPER -> StringIds.point_boost_super_header
                else -> StringIds.point_boost
            }
        ),
        boosts = boosts.filter { it.tier == tier },
        emptyText = stringRepository.getStringById(
            when (tier) {
                BoostTier.MAX -> StringIds.point_boost_empty_max
                BoostTier.SUPER -> StringIds.point_boost_empty_super
                else -> StringIds.point_boost_empty_boost
            }
        ),
    )

    /**
     * Each count is the size of that tier's summary boost list, and a tier with no summary counts
     * as 0. For example, two MAX, no SUPER and three BOOST boosts give maxCount 2, superCount 0
     * and boostCount 3.
     */
    fun countBoosts(
        boosts: ArrayList<BoostSummary>,
        associatedBoost: BoostType
    ): TieredDisplayModes {

        val maxCount = boosts.find { it.tier == BoostTier.MAX }?.boosts?.size ?: 0
        val superCount = boosts.find { it.tier == BoostTier.SUPER }?.boosts?.size ?: 0
        val boostCount = boosts.find { it.tier == BoostTier.BOOST }?.boosts?.size ?: 0

        return TieredDisplayModes(
            currentDisplayMode = associatedBoost,
            maxCount = maxCount,
            superCount = superCount,
            boostCount = boostCount,
        )
    }

}
