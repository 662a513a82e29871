/*
 * Constraint block that places an item below one reference, ending at another's start edge and
 * sitting above a third.
 */
package galsavex.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintChainLambda(
  private val constraintRefs: ConstrainedLayoutReference,
  private val constraint_set: ConstrainedLayoutReference,
  private val values_constrains: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override operator fun invoke(it: ConstrainScope) {
    it.top.linkTo(constraintRefs.bottom)
    it.end.linkTo(constraint_set.start)
    it.bottom.linkTo(values_constrains.top)
    // fillToConstraints makes the height follow the top and bottom links rather than the content,
    // so both vertical links must stay.
    it.height = Dimension.fillToConstraints
  }
}
