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
