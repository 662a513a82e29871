package app.ui.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A sticker's container and content colours. */
class StickerColors(val container: Color, val content: Color)

/**
 * A milestone sticker chip: [text] on a rounded [StickerColors.container] pill, with an optional leading [iconRes]
 * (written for app.drarifen.StickerList: exists nowhere; only the called parameters).
 */
@Composable
fun Image(text: String, colors: StickerColors, modifier: Modifier = Modifier, iconRes: Painter? = null) {
    /**
     * Background comes before padding, so the pill colour also covers the padding.
     */
    Row(
        modifier.background(colors.container, RoundedCornerShape(4.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinted with the content colour, so the painter's own colours are replaced.
        if (iconRes != null) Icon(iconRes, contentDescription = null, modifier = Modifier.size(12.dp), tint = colors.content)
        // A fixed 12 sp, independent of the theme's typography.
        Text(text, color = colors.content, fontSize = 12.sp)
    }
}
