/*
 * Builds the chip body as a composable lambda. It lays out a Row centered in the enclosing Box,
 * whose text uses the caption style recolored to the palette's primary content color.
 */
package app.offers.ui5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.palette.colors
import app.theme.LocalTypography
import app.typography.ProvideTextStyle

/**
 * Padding is subtracted from both chip dimensions. For example, 8.dp of padding makes the row 8.dp
 * narrower than ChipWidth and 8.dp shorter than ChipHeight.
 */
fun BoxScope.ChipContentLambda(
    padding: Dp,
    label: String
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .size(ChipWidth - padding, ChipHeight - padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ChipTextLambda is a RowScope extension, so it has to be created inside this Row to get
        // baseline alignment.
        ProvideTextStyle(
            LocalTypography.current.regular.caption.copy(color = colors().content.primary),
            ChipTextLambda(label)
        )
    }
}
