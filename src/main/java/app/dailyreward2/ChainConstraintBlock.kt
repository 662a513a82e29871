/*
 * Constraint block that centers the constrained element on its parent, both horizontally and
 * vertically.
 */
package app.dailyreward2

import androidx.constraintlayout.compose.ConstrainScope

class ChainConstraintBlock2 : (ConstrainScope) -> Unit {
  override operator fun invoke(constrainAs: ConstrainScope) {
    constrainAs.centerTo(constrainAs.parent)
  }
}
