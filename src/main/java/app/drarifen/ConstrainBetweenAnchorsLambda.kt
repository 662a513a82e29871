/*
 * Supplies a ConstraintLayout constraint block that places an element 16dp from the parent's
 * start, ends it 16dp before one reference and sets it 2dp below another.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainBetweenAnchorsLambda(val topAnchor: ConstrainedLayoutReference, val
    bottomAnchor: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      start.linkTo(parent.start, 16.dp)
      // topAnchor gives the horizontal end limit, while bottomAnchor gives the vertical position.
      end.linkTo(topAnchor.start, 16.dp)
      top.linkTo(bottomAnchor.bottom, 2.dp)
      // wrapContent sizes the element to its own content rather than to the span between its start
      // and end links.
      width = Dimension.wrapContent
    }
  }
}
