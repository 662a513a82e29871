package app.lorritec

import app.points.BreakdownFormatter
import impressions.CarouselImpressionData
import impressions.ImpressionSource

/**
 * Impression data for detail row impressions
 */
data class LorriTecDetailRowImpressionEventData(
    val category: BreakdownFormatter,
    val retailerId: String,
    override val impressionSource: ImpressionSource,
    override val currentIndex: Int,
) : CarouselImpressionData
