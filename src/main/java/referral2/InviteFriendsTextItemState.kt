/*
 * State for one invite text row, with nullable copy text and bottom spacing in pixels.
 */
package referral2

import app.ui.state2.PointIconTextState

data class InviteFriendsTextItemState(
    val pointIconTextState: PointIconTextState,
    val copyText: String?,
    val bottomSpacingPx: Float,
)
