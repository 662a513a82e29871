package offers.ui

import app.pendingresult.HexColor as ColorValue
import app.pendingresult.Url as ImageUrl

/**
 * Chip text and background colors are set separately.
 */
data class OfferChip(
    val text: String,
    val textColor: ColorValue,
    val chipColor: ColorValue,
    val icon: ImageUrl
)
