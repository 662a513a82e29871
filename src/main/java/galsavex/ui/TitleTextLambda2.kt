/*
 * Renders a circular image element's label as one line of text in the given style, padded by 16 dp
 * and cut with an ellipsis when too long. The changed value is stored but never read.
 */
package galsavex.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.pelmedor.javascriptui.ComponentDto
import app.pointicon.TextComponent

internal class TitleTextLambda2(
  private val item: ComponentDto.Element.CircularImage,
  private val style: TextStyle,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    TextComponent(
    text = item.label,
    modifier = Modifier.padding(16.dp),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = style)
  }
}
