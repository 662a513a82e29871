/*
 * Renders the guide message as a Material Text in the color and style that the chip wrapper passes
 * in.
 */
package scan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.Text

@Composable
fun InteractionGuideTextContent(
  text: String,
  contentColor: Color,
  style: TextStyle,
) {
  Text(
    text = text,
    color = contentColor,
    style = style,
  )
}
