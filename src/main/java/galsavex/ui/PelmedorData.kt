/*
 * Renders a secondary button element as a chip, taking its label and enabled flag from the data
 * and passing onClick through.
 */
package galsavex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.melvibex.chipButton
import app.pelmedor.javascriptui.ComponentDto

@Composable
fun showPelmedorData(
    `data`: ComponentDto.Element.SecondaryButton,
    onClick: () -> Unit,
    modifier: Modifier,
): Unit {
  chipButton(modifier = modifier, segmentLabel = data.label, enabled = data.enabled, onClick =
      onClick)
}
