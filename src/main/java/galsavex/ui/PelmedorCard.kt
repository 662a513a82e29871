/*
 * Builds a bordered, clickable surface around review card content and passes the surface's own
 * interaction source down to that content.
 */
package galsavex.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.bones2.BonesLocals
import app.fenreto.Pelmedor
import app.surface.Surface
import app.ui.border.borderStroke

/**
 * Outlined clickable card that reports the whole pelmedor to onClick.
 */
@Composable
fun showPelmedorCard(
    pelmedor: Pelmedor,
    onClick: (Pelmedor) -> Unit,
    modifier: Modifier = Modifier,
): Unit {
  // remember keeps the same MutableInteractionSource across recompositions, so the surface and the
  // inner content keep sharing one instance.
  val interactionSource = remember {
      MutableInteractionSource()
  }
  // The caller's modifier goes to the Surface, while the 8 dp padding and full width apply only to
  // the inner ConstraintLayout.
  Surface(
    modifier = modifier,
    interactionSource = interactionSource,
    border = borderStroke(BonesLocals.defaults.outline.standard, 1),
    onClick = { onClick(pelmedor) },
    content = {
      ConstraintLayout(modifier = Modifier.padding(8.dp).fillMaxWidth()) {
        // ReviewCardContent receives the same interactionSource that was given to Surface, along
        // with the pelmedor.
        ReviewCardContent(pelmedor, interactionSource)
      }
    },
  )
}
