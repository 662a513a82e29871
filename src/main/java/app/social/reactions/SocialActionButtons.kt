/*
 * Draws an outlined button labeled with the given text that, when clicked, hands its navigation
 * hint to the social action listener.
 */
package app.social.reactions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.OutlinedLabeledButton
import app.social.SocialActionListener
import app.popup.NavigationHint
import automation.automationId

@Composable
fun showActionButton(
    modifier: Modifier,
    text: String,
    navigationHint: NavigationHint,
    clickHandler: SocialActionListener
) {
    // Each click passes the hint captured in this composition to the listener's onAction.
    OutlinedLabeledButton(
        text = text,
        onClick = { clickHandler.onAction(navigationHint) },
        modifier = Modifier
            .padding(vertical = 4.dp)
            .automationId("social_action_button_id")
    )
}
