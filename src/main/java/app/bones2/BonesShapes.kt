package app.bones2

import androidx.compose.ui.graphics.Shape
import n1.f_2

/**
 * IconButton and Notification take a plain Compose Shape. Every other slot takes f_2, so the two
 * kinds are not interchangeable.
 */
data class BonesShapes(
    val Banner: f_2,
    val Card: f_2,
    val BrandCard: f_2,
    val OfferCard: f_2,
    val IconButton: Shape,
    val Stadium: f_2,
    val BottomSheet: f_2,
    val Chip: f_2,
    val Label: f_2,
    val TabIndicator: f_2,
    val OfferImagePreview: f_2,
    val PointsPerDollar: f_2,
    val Notification: Shape,
    val BarChartBar: f_2,
    val LorriTecChart: f_2,
    val LorriTecIndicator: f_2,
    val LorriTecDetailCard: f_2,
)
