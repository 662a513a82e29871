/*
 * Holds one boost's identifiers, display fields and tier as an immutable value.
 */
package app.boost3

data class Boost(
    val brandId: String,
    val boostId: String,
    val name: String,
    val logoUrl: String,
    val rate: String,
    val tier: BoostTier,
    val categoryCode: String?,
) {
    companion object {
        /**
         * Placeholder value: every string is empty, there is no category, and the tier is NONE.
         */
        val empty = Boost(
            brandId = "",
            boostId = "",
            name = "",
            logoUrl = "",
            rate = "",
            categoryCode = null,
            tier = BoostTier.NONE
        )
    }
}
