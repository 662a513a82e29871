/*
 * Shows an instruction message as a chip, where a surface painted with the given chip colors wraps
 * the text content. The content color and text style default to an app constant and to the current
 * style canvas, which is read during composition.
 */
package scan.ui

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.melvibex.ChipColors
import app.melvibex.surface
import app.bones2.ColorConstants
import app.pointicon.automationId
import app.style.wego.LocalWeGoStyleCanvas

@Composable
fun interactionGuideText(
  modifier: Modifier = Modifier,
  text: String,
  colors: ChipColors,
  contentColor: Color = ColorConstants.contentColor,
  textStyle: TextStyle = LocalWeGoStyleCanvas.current.defaultTextStyle,
) {
  // The caller's modifier is chained after wrapContentWidth, and the automation id goes last so
  // that it tags the whole chip.
  val mergedModifier = Modifier.wrapContentWidth().then(modifier)
    .automationId("interaction_guide_text", false)
  surface(
    modifier = mergedModifier,
    background = colors,
  ) {
    InteractionGuideTextContent(text, contentColor, textStyle)
  }
}
