package tiers

import app.boost3.BoostTier
import app.ui.zoom.TierExpansion

/**
 * Per-tier expansion states of the boost list (a tier absent from the map can't be expanded).
 */
object BoostTierExpansionStates {
    /** Every boosted tier collapsed. */
    val EMPTY: Map<BoostTier, TierExpansion> = listOf(BoostTier.MAX, BoostTier.SUPER, BoostTier.BOOST)
        .associateWith { TierExpansion.Expandable(expanded = false) }
}
