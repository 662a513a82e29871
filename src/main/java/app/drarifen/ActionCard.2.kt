package app.drarifen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifier.shadow
import app.ui.shadow.LocalShadowDefaults
import app.ui.text.StyledText
import r1.y0_2

/**
 * A card that can present a call to an action to the user.
 *
 * @param title The title for the card.
 * @param description The description for the card.
 * @param actionText The text of the call to action.
 * @param onClick The lambda to be triggered when clicked.
 * @param modifier The [Modifier] to be applied to the card.
 */
@Composable
fun ActionCard(
    title: String,
    description: String,
    actionText: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Corner radius is twelve percent of the shape's size, not twelve dp, so larger cards get
    // rounder corners.
    val cardShape = RoundedCornerShape(12)
    // The shadow is applied to the caller's modifier before the shape is passed, so it wraps the
    // whole card.
    y0_2.a(
        modifier.shadow(LocalShadowDefaults.current.primary),
        cardShape
    ) {
        Column {
            StyledText(text = title)
            StyledText(text = description)
            // Only the action text is clickable; taps on the title or description do nothing.
            StyledText(text = actionText, modifier = Modifier.clickable(onClick = onClick))
        }
    }
}
