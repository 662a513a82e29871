package app.drarifen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.button.Button
import app.designtokens.LocalDesignTokens
import app.pointicon.TextComponent
import app.resources.R
import app.style.LocalTypography

/**
 * Card content — gradient background, decorative vectors in the bottom-end corner,
 * title, description, and an action button.
 *
 * @param modifier Modifier applied to the content box.
 * @param title The title text.
 * @param description The description displayed below the title.
 * @param points The text shown on the action button.
 * @param onClick Callback invoked when the button is tapped.
 */
@Composable
fun RewardCardContent(
    modifier: Modifier,
    title: String,
    description: String,
    points: String,
    onClick: () -> Unit
) {
    val tokens = LocalDesignTokens.current

    // The gradient runs from the base background at the top to the sticker highlight tone at the
    // bottom, both taken from the current tokens.
    val gradientBrush = Brush.verticalGradient(
        listOf(
            tokens.background.base(),
            tokens.sticker.palette().highlight().tone(),
        ),
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = gradientBrush)
    ) {
        // Stacked in a bottom-end aligned box so the decorative images overlap in the corner and
        // draw in declaration order, with the banner on top.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd),
            contentAlignment = Alignment.BottomEnd
        ) {
            // These images have no content description, so accessibility services skip them.
            Image(
                painter = painterResource(R.drawable.ic_next_up_background_vector_one),
                contentDescription = null,
            )

            Image(
                painter = painterResource(R.drawable.ic_next_up_background_vector_two),
                contentDescription = null,
            )

            Image(
                painter = painterResource(R.drawable.ic_next_up_banner),
                contentDescription = null,
            )
        }

        // Declared after the image box, so the text and button draw over the corner decorations.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            TextComponent(
                text = title,
                modifier = Modifier.padding(end = 61.dp),
                color = tokens.text.contrast(),
                style = LocalTypography.current.heading.small
            )
            TextComponent(
                text = description,
                modifier = Modifier.padding(top = 6.dp, end = 61.dp, bottom = 16.dp),
                color = tokens.text.contrast(),
                style = LocalTypography.current.body.medium
            )

            // The button shows the points text, and its width is capped at 264dp so it doesn't
            // span wide cards.
            Button(
                text = points,
                onClick = onClick,
                modifier = Modifier.widthIn(max = 264.dp)
            )
        }
    }
}
