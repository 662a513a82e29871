package offers.ui

import app.pendingresult.ColorValue
import app.pendingresult.ImageUrl

/**
 * Chip text and background colors are set separately.
 */
data class OfferChip(
    val text: String,
    val textColor: ColorValue,
    val chipColor: ColorValue,
    val icon: ImageUrl
)
