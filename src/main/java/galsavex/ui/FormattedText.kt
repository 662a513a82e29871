/*
 * Renders a Text2 component's text in Body1 style, picks an alignment code from the data's url
 * field and passes link clicks to onUrlClicked.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelmedor.javascriptui.ComponentDto
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.AppResourceIds

@Composable
fun showFormattedText(
    `data`: ComponentDto.Text2,
    modifier: Modifier,
    onUrlClicked: (String, String) -> Unit,
): Unit {
  // url values "start", "end" and "center" map to codes 2, 3 and 4, and any other value, such as
  // "justify", gives 0.
  TextComponent(text = data.text, style = AppResourceIds.Body1, modifier = modifier, alignment =
      when (data.url) {
    "start" -> 2
    "end" -> 3
    "center" -> 4
    else -> 0
  }
      , onUrlClicked = onUrlClicked)
}
