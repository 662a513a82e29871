/*
 * Bundles one tier's boosts with its header and empty-state text.
 */
package app.boost3

data class BoostItemTiers(
    val tier: BoostTier,
    val headerString: String,
    val boosts: List<Boost>,
    val emptyText: String,
) {
    /**
     * Set once when the object is built, since boosts is a val.
     */
    val hasNoBoosts = boosts.isEmpty()

    companion object {
        val EMPTY = BoostItemTiers(
            headerString = "",
            emptyText = "",
            boosts = emptyList(),
            tier = BoostTier.NONE
        )
    }
}
