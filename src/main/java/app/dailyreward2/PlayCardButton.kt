/*
 * Chip button that shows an icon and label from a ClickableTile, switching to the pressed icon
 * while the chip is held down.
 */
package app.dailyreward2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.ClickableChip
import app.celebrations.ui.RouteInvokeAction

@Composable
public fun PlayCardButton(
  onClick: RouteInvokeAction,
  modifier: Modifier,
  params: ClickableTile
) {
  // Remembered so the same source, and its press tracking, lasts across recompositions; the chip
  // reports its presses into it.
  val interactionSource = remember { MutableInteractionSource() }
  val pressed = interactionSource.collectIsPressedAsState()
  ClickableChip(onClick,
    modifier.padding(start = 16.dp).wrapContentSize(),
    false,
    interactionSource) {
    ToggleLabelContent2(params, pressed)()
  }
}
