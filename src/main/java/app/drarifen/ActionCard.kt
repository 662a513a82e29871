package app.drarifen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import app.button.Button
import app.designtokens.LocalDesignTokens
import social.ui2.GameItemClickAction
import app.pointicon.TextComponent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.modifier.shadow
import app.ui.shadow.LocalShadowDefaults
import app.ui.text.StyledText
import r1.y0_2

/**
 * Full-width card laid out with a [ConstraintLayout] on top of the theme background
 * and a translucent vertical gradient.
 *
 * @param title The title shown on the card.
 * @param description The description shown below the title.
 * @param points The points text.
 * @param caption Optional extra text.
 * @param actionText The label of the action.
 * @param onClick Callback invoked for the action.
 * @param modifier Optional [Modifier] for layout customization.
 */
@Composable
fun ActionCard(
    title: String,
    description: String,
    points: String,
    caption: String?,
    actionText: String,
    onClick: GameItemClickAction,
    modifier: Modifier = Modifier,
) {
    // Tokens come from the composition local, so colors follow whichever theme provider wraps this
    // card.
    val tokens = LocalDesignTokens.current

    // Both stops share alpha 0x29 (about 16% opacity), so the opaque base color drawn first stays
    // visible through the gradient.
    val gradientBrush =
        Brush.verticalGradient(
            listOf(
                Color(0x297068EA),
                Color(0x29872AA6),
            ),
        )

    // Background order matters: the opaque base is painted first and the translucent gradient on
    // top of it; swapping them would hide the gradient.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = tokens.background.base(), shape = RectangleShape)
                .background(brush = gradientBrush)
    ) {
        val content = createRef()

        Column(
            modifier = Modifier.constrainAs(content, ConstrainAnchorsLambda.instance)
        ) {
            TextComponent(text = title)
            TextComponent(text = description)
            TextComponent(text = points)
            // When caption is null no text is emitted and the button sits directly under the
            // points.
            caption?.let { TextComponent(text = it) }
            Button(
                text = actionText,
                onClick = onClick
            )
        }
    }
}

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
