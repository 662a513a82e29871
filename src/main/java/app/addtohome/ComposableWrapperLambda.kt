/*
 * Shows text up to two lines long, in a box whose width is given in pixels and turned into dp
 * through the supplied Density.
 */
package app.addtohome

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.ui.text.AppText

@Composable
fun ShopTransitionText(
    sizing: Density,
    widthPx: Float,
    text: String,
) {
    AppText(
        text = text,
        style = null,
        modifier = Modifier.width(with(sizing) { widthPx.toDp() }),
        maxLines = 2,
    )
}
