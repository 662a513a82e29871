/*
 * Draws the back button as a card inset 4 dp from the start edge and tagged for UI automation. It
 * passes the content-color state to ReactionListNavigation and uses the background state's current
 * value; a click calls onBack.
 */
package app.merch.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.lorvivio.ReactionListNavigation
import app.ui.buttons.PainterCard
import automation.automationId

class NavigateBackButton(
    private val onBack: () -> Unit,
    private val flags: Int,
    private val contentColorState: State<Color>,
    private val backgroundColorState: State<Color>,
) {
    @Composable
    operator fun invoke() {
        // The background color is read from its state during composition, so a change to that
        // state recomposes this button.
        PainterCard.CardBox(
            Modifier.Companion
                .padding(start = 4.dp)
                .automationId("navigate_back_button", false),
            ReactionListNavigation(contentColorState, 1),
            backgroundColorState.value,
            onClick = onBack,
        )
    }
}
