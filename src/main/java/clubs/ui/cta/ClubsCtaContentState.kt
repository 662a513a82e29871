/*
 * Holds the background color and ordered item states of a club call-to-action body.
 */
package clubs.ui.cta

import androidx.compose.ui.graphics.Color

data class ClubsCtaContentState(
    val backgroundColor: Color,
    val content: List<CtaItemState>
)
