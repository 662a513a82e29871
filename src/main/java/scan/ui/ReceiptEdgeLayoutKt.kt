/*
 * Draws two translucent 16 dp vertical bands on the left and right edges of a full-size box, as
 * guides for lining up a receipt's edges. Both bands reuse the same caller modifier but get
 * separate automation ids, so each one can be found on its own.
 */
package scan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.bones2.ColorConstants
import app.pointicon.automationId

@Composable
fun BoundsAlignedReceiptOutline(modifier: Modifier) {
  // zIndex(-1f) puts each band beneath its siblings, and fillMaxHeight with TopStart or TopEnd
  // alignment pins it to a full edge. The caller's modifier comes first in both chains.
  Box(Modifier.fillMaxSize()) {
    // Left Boundary
    Spacer(
      modifier = modifier.zIndex(-1f).fillMaxHeight().width(16.dp)
        .background(ColorConstants.textColor.copy(alpha = 0.4f))
        .align(Alignment.TopStart)
        .automationId("receipt_edge_left_aligner", false),
    )
    // Right Boundary
    Spacer(
      modifier = modifier.zIndex(-1f).fillMaxHeight().width(16.dp)
        .background(ColorConstants.textColor.copy(alpha = 0.4f))
        .align(Alignment.TopEnd)
        .automationId("receipt_edge_right_aligner", false),
    )
  }
}
