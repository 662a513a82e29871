/*
 * Lays out a list item as a column holding a row with an optional footer below it. The row places
 * the leading slot, then a weighted body column, then the content slot. The body stacks
 * leadingIcon in the title style, trailingIcon in the subtitle style, and trailing. When onClick
 * is given, the whole column becomes clickable with a ripple.
 */
package app.bones

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.automationId
import colors.LocalColors
import androidx.compose.material.ProvideTextStyle
import typography.LocalTypography

@Composable
fun BonesListItem(
  modifier: Modifier = Modifier,
  header: @Composable (() -> Unit)? = null,
  leading: @Composable (() -> Unit)? = null,
  leadingIcon: @Composable (() -> Unit)? = null,
  trailingIcon: @Composable (() -> Unit)? = null,
  trailing: @Composable (() -> Unit)? = null,
  content: @Composable (RowScope.() -> Unit)? = null,
  footer: @Composable (() -> Unit)? = null,
  horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp),
  verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
  testTag: String? = null,
  onClick: (() -> Unit)? = null,
) {
  // The click modifier comes before the caller's modifier, so any padding or size the caller sets
  // falls inside the clickable, rippled area. With no onClick, only the caller's modifier applies.
  Column(
    modifier = (onClick?.let {
      Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onClick = it
      )
    } ?: Modifier).then(modifier),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Row(
      modifier = Modifier.automationId("bones_list_item_parent", false),
      horizontalArrangement = horizontalArrangement,
      verticalAlignment = Alignment.CenterVertically
    ) {
      leading?.invoke()
      Column(
        modifier = Modifier.weight(1f).automationId("bones_list_item_body", false),
        verticalArrangement = verticalArrangement
      ) {
        ProvideTextStyle(
          LocalTypography.current.styles.title.copy(color = LocalColors.current.text.primary)
        ) {
          leadingIcon?.invoke()
        }
        ProvideTextStyle(
          LocalTypography.current.styles.subtitle.copy(color = LocalColors.current.text.secondary)
        ) {
          trailingIcon?.invoke()
        }
        trailing?.invoke()
      }
      content?.invoke(this)
    }
    footer?.invoke()
  }
}
