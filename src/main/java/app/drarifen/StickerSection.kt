/*
 * Lays out a sticker card body as a column: the sticker list, a header cut to two lines, an
 * optional one-line subheader in the secondary text colour, and the points line. Also defines the
 * 72dp rounded image modifier that the milestone card uses.
 */
package app.drarifen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import app.rewards.model.Sticker
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

val ImageSize = 72.dp

/**
 * A single modifier chain, shared by every image that uses it.
 */
val ImageModifier: Modifier = Modifier
  .width(ImageSize)
  .height(ImageSize)
  .clip(RoundedCornerShape(12.dp))

@Composable
fun stickerSection(
  header: String,
  subHeader: String?,
  stickers: List<Sticker>,
  points: String,
  promotionPoints: String?,
) {
  Column {
    StickerList(stickers = stickers, modifier = Modifier.padding(bottom = 6.dp))
    TextComponent(
      header,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = LocalAppTypography.current.textStyles.header,
    )
    Spacer(Modifier.height(2.dp))
    if (subHeader != null) {
      TextComponent(
        subHeader,
        color = LocalAppColors.current.secondaryText.color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.textStyles.subHeader,
      )
      Spacer(Modifier.height(6.dp))
    }
    PointsText(points, Modifier, promotionPoints, false)
  }
}
