/*
 * Supplies a ConstraintLayout constraint block that pins an element near the parent's top-start
 * corner and ends it 16dp before the given anchor.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainToAnchorLambda(val anchor: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
  override fun invoke(constrainAs: ConstrainScope) {
    constrainAs.apply {
      start.linkTo(parent.start, 16.dp)
      end.linkTo(anchor.start, 16.dp)
      // Here the vertical position comes from the parent top, not from another reference.
      top.linkTo(parent.top, 12.dp)
      width = Dimension.wrapContent
    }
  }
}
