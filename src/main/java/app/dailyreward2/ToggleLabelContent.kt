/*
 * Content of a clickable tile: an icon chosen by the pressed state, followed by a centered text
 * label. Both come from the tile's resource ids, and LocaleStrings localizes the icon description
 * and the label.
 */
package app.dailyreward2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.ImageComponent
import app.pointicon.TextComponent
import ui.strings.LocaleStrings
import app.style.wego.WeGoStyleDefaults

class ToggleLabelContent2(
  private val params: ClickableTile,
  private val pressed: State<Boolean>
) {
  @Composable
  operator fun invoke() {
    val modifier = Modifier.padding(top = 4.dp)
    // Reading pressed.value here subscribes this composable to the state, so each press or release
    // recomposes it and switches between pressedIcon and icon.
    ImageComponent(painter = if (pressed.value) painterResource(params.pressedIcon) else
        painterResource(params.icon),
      contentDescription = LocaleStrings.stringResource(params.iconDescription),
      modifier = modifier)
    TextComponent(text = LocaleStrings.stringResource(params.label),
      style = WeGoStyleDefaults.localWeGoStyleCanvas.current.defaultTextStyle.text,
      color = BonesLocals.colors.palette.labelText,
      textAlign = TextAlign.Center)
  }
}
