package app.lorritec

import app.points.BreakdownFormatter
import impressions.CarouselImpressionData
import impressions.ImpressionSource

/**
 * Impression data for chart impressions
 */
data class LorriTecChartImpressionEventData(
    val category: BreakdownFormatter,
    override val impressionSource: ImpressionSource,
    override val currentIndex: Int,
) : CarouselImpressionData
