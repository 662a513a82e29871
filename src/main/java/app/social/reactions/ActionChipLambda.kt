/*
 * Renders a personal-record call-to-action chip. It has a trophy as the leading icon, the record
 * count as bold centered text and a trailing chevron, and taps go to onClick.
 */
package app.social.reactions

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import app.style.wego.WeGoStyleDefaults
import app.bones2.BonesLocals
import app.melvibex.MelviBexDefaults
import app.pointicon.TextComponent
import java.text.NumberFormat
import java.util.Locale
import app.social.viewmodels.PersonalRecordCtaState

/**
 * State must be PersonalRecordCtaState.Success, because the count is read through a cast that
 * throws for any other state. The count is grouped with US separators, so 12345 shows as 12,345.
 */
@Composable
fun ActionChipLambda(
  state: PersonalRecordCtaState,
  onClick: () -> Unit,
) {
  // Read once so the chip background and the leading icon color share one value.
  val chipColor = BonesLocals.current.colors.chipBackground
  chip(
    modifier = Modifier
      .height(ActionChipDefaults.height)
      .clip(ActionChipDefaults.shape())
      .automationId("pr_cta_action_chip_automation_id"),
    colors = MelviBexDefaults.colors(
      backgroundColor = chipColor,
      leadingIconColor = chipColor
    ),
    leadingIcon = ActionChipSingletons.actionChipLabel,
    onClick = onClick,
    trailingIcon = ActionChipSingletons.actionChipChevron,
    content = {
      TextComponent(
        text = NumberFormat.getNumberInstance(Locale.US)
          .format((state as PersonalRecordCtaState.Success).response.count),
        modifier = Modifier.automationId("pr_cta_points_automation_id"),
        color = BonesLocals.current.colors.actionContent,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = WeGoStyleDefaults.localWeGoStyleCanvas.current.bold.label
      )
    }
  )
}
