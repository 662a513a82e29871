/*
 * A coloured offer label: text, text colour, chip colour and icon.
 */
package offers.ui

import app.pendingresult.HexColor
import app.pendingresult.Url

data class OfferChip(
    val text: String,
    val textColor: HexColor,
    val chipColor: HexColor,
    val icon: Url
)
