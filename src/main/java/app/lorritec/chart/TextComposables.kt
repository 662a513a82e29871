/*
 * Lays out an icon followed by a text label in a Row that centres them vertically and places
 * iconSize of space between them.
 */
package app.lorritec.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import theme.AppThemeLocals

/**
 * Icon followed by a text label in a vertically centered row.
 */
@Composable
fun RenderText(
    labelResId: Modifier = Modifier,
    modifier: Modifier,
    iconId: Modifier = Modifier,
    contentDescription: Int,
    text: String,
    labelStyle: TextStyle = AppThemeLocals.LocalAppTheme.current.typography.iconLabelText,
    iconSize: Dp = 4.dp,
    iconPainter: Color = Color.Unspecified,
    modifier2: FontStyle? = null,
    textColor: Color = Color.Unspecified,
    iconRef: TextUnit = TextUnit.Unspecified,
) {
    // labelResId is the modifier of the whole row, while the modifier parameter goes to the icon
    // and iconId goes to the label text.
    Row(
        modifier = labelResId,
        horizontalArrangement = Arrangement.spacedBy(iconSize),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is used as the drawable resource id; the icon's own content
        // description is null, so accessibility services treat it as decorative, and iconPainter
        // supplies its tint.
        Icon(
            painter = painterResource(contentDescription),
            contentDescription = null,
            modifier = modifier,
            tint = iconPainter,
        )
        // TextComponent receives textColor, iconRef, modifier2 and labelStyle; with the defaults
        // the colour and size stay Unspecified and the style comes from the app theme's
        // iconLabelText.
        TextComponent(
            text,
            iconId,
            textColor,
            iconRef,
            modifier2,
            style = labelStyle,
        )
    }
}
