/*
 * Builds the reward icon row, where FlowRow wraps items onto new lines, centered with 12.dp gaps.
 * Each badge item becomes either a points label or an optional 16.dp icon with optional text.
 * TintedIcon, IconText and PointsLabel are the pieces IconRow chooses between for each item.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.badge.BadgeInfo
import app.badge.PointsLabelRow
import app.personalrecord.PointIconStyleMapper
import app.home.GreyChipItem
import app.home.PointsLabelItem
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder
import app.pointicon.TextComponent
import app.pointicon.PointIcon
import app.bones2.BonesLocals

@Composable
fun TintedIcon(iconRes: Int, tinted: Boolean) {
  // Without tinting, the drawable keeps its own colors; with it, every opaque pixel takes the
  // iconTint color.
  val colorFilter =
    if (tinted) ColorFilter.tint(BonesLocals.current.colors.iconTint) else null

  Image(
    painter = painterResource(iconRes),
    contentDescription = null,
    modifier = Modifier.size(16.dp),
    colorFilter = colorFilter,
  )
}

@Composable
fun IconText(text: String, id: Int) {
  // Each text gets an automation id ending in its position, for example icon_text_id_2 for the
  // second label shown.
  TextComponent(
    text = text,
    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
    color = DesignTokensHolder.current.icon.value,
    modifier = Modifier.padding(
      start = 2.dp,
    ).automationId("icon_text_id_$id")
  )
}

@Composable
fun PointsLabel(pointsLabel: PointsLabelRow) {
  val textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.bold.caption
  // The icon size is taken from the caption font size, so the icon scales with the text. The brush
  // replaces the style's text fill.
  PointIcon(
    text = pointsLabel.pointsText,
    iconRes = pointsLabel.multiplier,
    textStyle = textStyle.copy(brush = pointsLabel.pointsTextBrush),
    pointIconStyle = PointIconStyleMapper.fromPointIconStyle(pointsLabel.pointIconStyle),
    iconSize = textStyle.fontSize,
    testTag = "PointIcon",
  )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IconRow(modifier: Modifier, icons: List<BadgeInfo>) {
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
  ) {
    // Automation ids count only the labels actually shown, starting at 1.
    var labelIndex = 1
    // labelIndex is a plain local, so it restarts at 1 on every recomposition. For items [label A,
    // points label, label B], the texts get ids 1 and 2.
    icons.forEach { item ->
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        when (item) {
          is PointsLabelItem -> PointsLabel(pointsLabel = item.pointsLabel)
          else -> {
            // Grey chips show their icon untinted; all other non-points items get the theme tint.
            item.badgeCount?.let { TintedIcon(iconRes = it, tinted = item !is GreyChipItem) }
            item.label?.let {
              IconText(text = it, id = labelIndex)
              labelIndex++
            }
          }
        }
      }
    }
  }
}
