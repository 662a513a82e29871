package app.bones2

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * IconButton and Notification take a plain Compose Shape. Every other slot takes RoundedCornerShape, so the two
 * kinds are not interchangeable.
 */
data class BonesShapes(
    val Banner: RoundedCornerShape,
    val Card: RoundedCornerShape,
    val BrandCard: RoundedCornerShape,
    val OfferCard: RoundedCornerShape,
    val IconButton: Shape,
    val Stadium: RoundedCornerShape,
    val BottomSheet: RoundedCornerShape,
    val Chip: RoundedCornerShape,
    val Label: RoundedCornerShape,
    val TabIndicator: RoundedCornerShape,
    val OfferImagePreview: RoundedCornerShape,
    val PointsPerDollar: RoundedCornerShape,
    val Notification: Shape,
    val BarChartBar: RoundedCornerShape,
    val LorriTecChart: RoundedCornerShape,
    val LorriTecIndicator: RoundedCornerShape,
    val LorriTecDetailCard: RoundedCornerShape,
)
