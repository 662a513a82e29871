package app.offers.ui2

import app.boost3.BoostTier
import app.tiers.toggleTierExpanded
import mellerex.MelleRexViewModel

/**
 * A boost tier header's tap: opens or closes that tier in the boost list.
 */
internal class SearchOrTierCallback(private val viewModel: MelleRexViewModel) : (BoostTier) -> Unit {
    /**
     * A toggle, so a second tap on the same header undoes the first.
     */
    override fun invoke(tier: BoostTier) = viewModel.boostTierExpansionStates.toggleTierExpanded(tier)
}
