/*
 * Wraps a milestone item in a clickable surface of fixed height, drawn by FriendsActionsItem. A
 * click hands the item's own state back to the caller, so one handler can serve many buttons.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.surface.Surface
import clubs.ui.cta.ClubsMilestoneItemState

const val ButtonWidth: Float = 50f

const val ButtonHeight: Float = 64f

@Composable
internal fun ActionButton(
    state: ClubsMilestoneItemState,
    modifier: Modifier,
    enabled: Boolean,
    onClick: (ClubsMilestoneItemState) -> Unit,
) {
    Surface(
        modifier = modifier.height(96.dp),
        onClick = { onClick(state) },
        enabled = enabled,
    ) {
        FriendsActionsItem(state = state)
    }
}
