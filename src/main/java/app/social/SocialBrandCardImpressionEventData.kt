/*
 * Carries one social brand card's carousel impression, with its index and source.
 */
package app.social

import impressions.CarouselImpressionData
import impressions.ImpressionSource

data class SocialBrandCardImpressionEventData(
    val activityId: String?,
    val brandId: String?,
    val brandName: String?,
    override val currentIndex: Int,
    override val impressionSource: ImpressionSource,
) : CarouselImpressionData {
    /**
     * True only when both brand id and brand name are non-null and not blank.
     */
    fun hasBrandDetails(): Boolean = !brandId.isNullOrBlank() && !brandName.isNullOrBlank()
}
