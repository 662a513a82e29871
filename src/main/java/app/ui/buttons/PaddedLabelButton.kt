/*
 * Draws a square, rounded, shadowed button with a centred text label. Its shadow, background
 * colour, text colour and text style all come from composition locals, so it follows whatever
 * theme is currently provided.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import colors.LocalColorTokens
import interaction.animatedClickable
import modifiers.dropShadow
import shadows.LocalShadows
import app.pointicon.TextComponent
import typography.LocalTextStyles

@Composable
fun DrawPaddedLabelButton(
    label: String,
    size: Float,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Order matters here: the shadow and the click handling wrap the whole square, and size uses
    // the same dp value for both sides. The background fills that square, with
    // RoundedCornerShape(14) rounding the corners by 14 percent. The padding is applied last, so
    // it only insets the label inside the background.
    Box(
        modifier = modifier
            .dropShadow(LocalShadows.current.secondary)
            .animatedClickable(onClick = onClick)
            .size(size.dp)
            .background(LocalColorTokens.current.background.value, shape = RoundedCornerShape(14))
            .padding(padding),
        contentAlignment = Alignment.e,
    ) {
        TextComponent(
            text = label,
            style = LocalTextStyles.current.standard.body,
            color = LocalColorTokens.current.text.value,
            textAlign = TextAlign.Center,
        )
    }
}
