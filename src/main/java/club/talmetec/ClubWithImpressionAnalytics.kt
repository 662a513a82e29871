/*
 * Pairs one brand entry's identifiers and list index with its event factories.
 */
package club.talmetec

data class ClubWithImpressionAnalytics(
    val clubId: String?,
    val brandId: String?,
    val brandName: String?,
    val brandCategory: String?,
    val boostId: String?,
    val index: Int,
    val clubsBrandsAnalyticsEvents: ClubsBrandsAnalyticsEvents,
){
    companion object{
        /**
         * Empty ids, null brand details, index 0 and the default factories.
         */
        val DEFAULT= ClubWithImpressionAnalytics(
            clubId = "",
            brandId = "",
            brandName = null,
            brandCategory = null,
            boostId = null,
            index = 0,
            clubsBrandsAnalyticsEvents = ClubsBrandsAnalyticsEvents.DEFAULT
        )
    }
}
