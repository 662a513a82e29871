/*
 * Constraint block that places an item below one reference, starting after another's end edge and
 * sitting above a third.
 */
package galsavex.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintLambda(
  private val constraintRefs: ConstrainedLayoutReference,
  private val constraint_set: ConstrainedLayoutReference,
  private val values_constrains: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override operator fun invoke(it: ConstrainScope) {
    it.top.linkTo(constraintRefs.bottom)
    it.start.linkTo(constraint_set.end)
    it.bottom.linkTo(values_constrains.top)
    // fillToConstraints makes the height follow the top and bottom links rather than the content,
    // so both vertical links must stay.
    it.height = Dimension.fillToConstraints
  }
}
