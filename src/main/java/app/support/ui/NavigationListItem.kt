/*
 * Draws one full-width navigation row on BonesListItem, with single-line text and a trailing
 * right-arrow icon. highlighted controls both the look and the behaviour. When it is true, the
 * text gets an unspecified color, the arrow gets the theme default color with the scale alpha, and
 * clicks are handled. When it is false, the text and the arrow use the design-token text color,
 * and onClick is passed as null. padded moves the row start in and draws a small badge-colored dot
 * before the text.
 */
package app.support.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.designtokens.localDesignTokens
import app.pointicon.TextComponent
import app.resources2.DrawableIds
import app.resources4.StringIds
import app.style.wego.localWeGoStyleCanvas
import app.ui.image.PainterIcon
import ui.strings.localizedStringResource
import ui.theme.ThemeColorLocals
import ui.theme.ThemeScaleLocals

@Composable
fun NavigationListItem(
    text: String,
    modifier: Modifier,
    highlighted: Boolean = true,
    padded: Boolean = false,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, and defaultMinSize keeps each row at least 64dp tall
    // while still letting taller content grow it.
    val listItemModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 64.dp)
        .then(
            if (padded) {
                // Padded rows start 8dp in instead of 16dp, and the dot fills the space in front
                // of the text.
                Modifier.padding(start = 8.dp, end = 16.dp)
            } else {
                Modifier.padding(horizontal = 16.dp)
            },
        )

    BonesListItem(
        listItemModifier = listItemModifier,
        primaryText = {
            Row {
                // The dot is 8dp, clipped to a circle and shifted 2dp left and 6dp up from its
                // place in the row.
                if (padded) {
                    // Small round marker in front of the text
                    Spacer(
                        modifier = Modifier
                            .offset(x = (-2).dp, y = (-6).dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(localDesignTokens.current.badge.fill, RectangleShape),
                    )
                }
                val textStyle = localWeGoStyleCanvas.current.textStyles.defaultTextStyle
                val textColor: Color = if (highlighted) {
                    // Unspecified sets no explicit color here for a highlighted row.
                    Color.Unspecified
                } else {
                    localDesignTokens.current.text.color
                }
                // Long text is cut to one line with an ellipsis, so the row does not grow taller.
                TextComponent(
                    text = text,
                    textColor = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textStyle = textStyle,
                )
            }
        },
        rightContent = {
            val painter = painterResource(DrawableIds.ic_arrow_right_18dp)
            val tint: Color = if (highlighted) {
                // The theme default color keeps its RGB but takes its alpha from the scale local.
                ThemeColorLocals.defaultColorLocal.current.copy(alpha = ThemeScaleLocals.alphaLocal.current)
            } else {
                localDesignTokens.current.text.color
            }
            PainterIcon(
                painter = painter,
                contentDescription = localizedStringResource(StringIds.navigate_into_screen_description),
                modifier = Modifier.sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                tint = tint,
            )
        },
        onClick = onClick.takeIf { highlighted },
    )
}
