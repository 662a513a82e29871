/*
 * Holds the display data for one receipt card: an icon URL, two text lines, a point icon style and
 * a background color.
 */
package app.offers.model

import com.eldatra.frisbee.component.text.PointIconStyle
import app.pendingresult.HexColor
import app.pendingresult.Url

data class OldReceiptCardState(
    val icon: Url,
    val description: String,
    val subDescription: String,
    val pointIconStyle: PointIconStyle,
    val backgroundColor: HexColor,
)
