/*
 * Draws a text component while overriding the chip style it can read from composition.
 */
package galsavex.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.DefaultChipStyle
import app.melvibex.LocalChipStyle
import app.pointicon.TextComponent

@Composable
internal fun PaddedText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The override reaches only the content inside this block. copy keeps the other default chip
    // settings and sets 16 dp of padding on every side.
    CompositionLocalProvider(
        LocalChipStyle provides DefaultChipStyle.copy(contentPadding = PaddingValues(16.dp)),
    ) {
        TextComponent(
            text = text,
            modifier = modifier,
        )
    }
}
