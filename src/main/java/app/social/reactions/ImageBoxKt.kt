/*
 * Draws a circular surface holding the shared image content. It sits at the bottom center of a
 * full-width box that leaves 20.dp below it.
 */
package app.social.reactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ImageBox(modifier: Modifier = Modifier) {
  // propagateMinConstraints is false, so the circle keeps its own size instead of being stretched
  // to the box's minimum.
  Box(
    modifier = modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 20.dp),
    contentAlignment = Alignment.BottomCenter,
    propagateMinConstraints = false
  ) {
    Surface(
      modifier = modifier,
      shape = CircleShape,
      color = androidx.compose.ui.graphics.Color.f,
      content = ImageBoxSingletons.imageContent
    )
  }
}
