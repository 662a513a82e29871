package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pelmedor.javascriptui.ComponentDto

/**
 * Holds a secondary button's data and click handler for showPelmedorData; changed is stored but
 * never read.
 */
internal class PelmedorDataLambda(
  private val `data`: ComponentDto.Element.SecondaryButton,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
) {
  @Composable
  operator fun invoke() {
    showPelmedorData(data, onClick, modifier)
  }
}
