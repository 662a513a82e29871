package offers.ui

import app.pendingresult.HexColor

/**
 * Styling for a point value display. [backgroundColor] is optional.
 */
data class PointCard(
    val backgroundColor: HexColor?,
    val iconStyle: IconStyle,
    val textColor: HexColor,
    val points: Int,
)
