/*
 * Shows a club's header state as a 96 dp card whose whole clipped area is clickable and reports
 * the club id to onBackClicked.
 */
package app.clubs.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import clubs.ui.cta.ClubsHeaderState
import app.ui.card.InteractiveCard
import app.bones2.BonesLocals

@Composable
fun StateScreen(
    state: ClubsHeaderState,
    modifier: Modifier,
    onBackClicked: (String) -> Unit
) {
    // One remembered interaction source is shared by the click handler and InteractiveCard. This
    // lets the card draw press feedback for taps on the outer Box, while clickable itself has no
    // indication.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = modifier
        .clip(BonesLocals.shapes.medium)
        .composed {
            clickable(interactionSource = interactionSource, indication = null) {
                // The click reports state.clubId, not a value captured when the modifier was first
                // built.
                onBackClicked(state.clubId)
            }
        }
    Box(modifier = clickableModifier) {
        InteractiveCard(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(96.dp),
            interactionSource = interactionSource
        ) {
            StateContent(state)
        }
    }
}
