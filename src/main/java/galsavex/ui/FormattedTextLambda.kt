/*
 * Holds a Text2 component, modifier and link handler so showFormattedText can be called later as a
 * composable. The changed value is stored but never read.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelmedor.javascriptui.ComponentDto

internal class FormattedTextLambda(
  private val `data`: ComponentDto.Text2,
  private val modifier: Modifier,
  private val onUrlClicked: (String, String) -> Unit,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    showFormattedText(data, modifier, onUrlClicked)
  }
}
