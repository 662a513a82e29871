/*
 * Models which boost display modes a feed offers and which one is selected: the tiered variant
 * lists four modes and the ForYou variant lists two fixed ones.
 */
package feed.displaymodes

sealed interface DisplayModes {
    val availableModes: List<BoostType>
    val currentMode: BoostType

    data class TieredDisplayModes(
        val currentDisplayMode: BoostType,
        val maxCount: Int,
        val superCount: Int,
        val boostCount: Int,
    ) : DisplayModes {
        /**
         * Built at construction in this fixed order. Because it is declared in the body, it is
         * left out of equals and toString, but it follows from the counts: for example, maxCount 3
         * gives MaxBoost(3).
         */
        override val availableModes: List<BoostType> = listOf(
            BoostType.AllBoost.INSTANCE,
            BoostType.MaxBoost(maxCount),
            BoostType.SuperBoost(superCount),
            BoostType.BoostCount(boostCount),
        )

        override val currentMode: BoostType = currentDisplayMode
    }

    data class ForYouDisplayModes(val currentDisplayMode: BoostType) : DisplayModes {
        override val availableModes: List<BoostType> = listOf(
            BoostType.ForYouBoost.INSTANCE,
            BoostType.HighToLowBoost.INSTANCE,
        )

        override val currentMode: BoostType = currentDisplayMode
    }
}
