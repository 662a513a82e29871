/*
 * Holds the two icon lambdas the action chip uses for its leading and trailing slots. As vals of
 * an object they are created once, and every chip reuses the same instances.
 */
package app.social.reactions

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import app.bones2.BonesLocals

object ActionChipSingletons {
  /**
   * The trophy has no content description, so accessibility services skip it.
   */
  val actionChipLabel: @Composable () -> Unit = {
    Icon(
      painter = painterResource(DrawableResourceIds.ic_personal_record_trophy),
      contentDescription = null,
      tint = BonesLocals.current.colors.accent
    )
  }
  /**
   * The 10.dp chevron carries the spoken description for the chip's action.
   */
  val actionChipChevron: @Composable () -> Unit = {
    Icon(
      modifier = Modifier.size(10.dp),
      painter = painterResource(DrawableResourceIds.ic_chevron_right),
      contentDescription = stringResource(
        StringIds.pr_cta_chevron_right_action_chip
      ),
      tint = BonesLocals.current.colors.actionContent
    )
  }
}
