package app.boost2

import app.boost3.Boost
import app.boost3.BoostItemTiers as BoostSummary
import app.boost3.BoostTier
import app.ui.zoom.TierExpansion as ExpansionState
import feed.displaymodes.DisplayModes

/** Sealed interface representing the state of boosts */
sealed interface BoostCompositeState {
    /** Boosts are loading */
    data object Loading : BoostCompositeState

    /** No boosts are available */
    data object Empty : BoostCompositeState

    /** Loaded boosts together with their display modes */
    sealed interface Loaded : BoostCompositeState {
        /**
         * Every loaded variant exposes display modes; ForYou and SingleTier narrow the type to
         * their own subtype.
         */
        val displayModes: DisplayModes

        /** Data loaded in the for you tier */
        data class ForYou(
            val boosts: List<Boost>,
            override val displayModes: DisplayModes.ForYouDisplayModes,
        ) : Loaded

        /** Data of boosts from high to low tier loaded */
        data class HighToLow(
            val boostTiers: List<BoostSummary>,
            val boostTierExpansionStates: Map<BoostTier, ExpansionState>,
            override val displayModes: DisplayModes,
        ) : Loaded

        /** Data of boosts for a single tier */
        data class SingleTier(
            val boostTier: BoostSummary,
            override val displayModes: DisplayModes.TieredDisplayModes,
        ) : Loaded
    }
}
