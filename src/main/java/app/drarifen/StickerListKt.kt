/*
 * Renders a wrapping row of sticker badges from a list of Sticker models. StickerList sends each
 * sticker through a when on its type. That branch chooses a color set from the current theme's
 * sticker tokens and, for the two expiring types, adds the time_fill drawable as an icon. Badges
 * flow along the row and wrap onto new lines, with 8dp gaps in both directions. An empty list
 * still yields a row that fills the width but has no children.
 */
package app.drarifen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as DesignTokensHolder
import app.rewards.model.Sticker
import app.rewards.model.StickerType
import app.ui.modifiers.shimmering
import app.ui.image.Image
import com.lanlevan.lanlevan.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StickerList(stickers: List<Sticker>, modifier: Modifier = Modifier) {
    // FlowRow moves a badge to a new line when it would overflow the width; spacedBy(8.dp) adds
    // gaps only between badges and between lines, not at the edges.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        stickers.forEach { sticker ->
            val stickers = DesignTokensHolder.current.sticker
            // Most types take their colors from the shared colors group; promotion and
            // expiring-today read separate token groups.
            when (sticker.type) {
                StickerType.APP_STICKER_TYPE_NEW -> {
                    Image(text = sticker.text, colors = stickers.colors.new)
                }
                StickerType.APP_STICKER_TYPE_EXPIRING -> {
                    Image(
                        text = sticker.text,
                        colors = stickers.colors.expiring,
                        iconRes = painterResource(R.drawable.time_fill),
                    )
                }
                StickerType.APP_STICKER_TYPE_EXPIRED -> {
                    Image(text = sticker.text, colors = stickers.colors.expired)
                }
                StickerType.APP_STICKER_TYPE_PROMOTION -> {
                    Image(
                        text = sticker.text,
                        colors = stickers.promotion,
                        modifier = Modifier.shimmering(25.dp, Color.White.copy(alpha = .5f), 45f)
                    )
                }
                StickerType.APP_STICKER_TYPE_EXPIRING_TODAY -> {
                    Image(
                        text = sticker.text,
                        colors = stickers.expiringToday.expiring,
                        iconRes = painterResource(R.drawable.time_fill),
                    )
                }
                StickerType.APP_STICKER_TYPE_COMPLETED -> {
                    Image(text = sticker.text, colors = stickers.colors.completed)
                }
                StickerType.APP_STICKER_TYPE_UNSPECIFIED -> {
                    Image(text = sticker.text, colors = stickers.colors.unspecified)
                }
                else -> Unit
            }
        }
    }
}
