/*
 * Constraint block that pins a layout item's top edge to its parent's top edge.
 */
package galsavex.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentLambda : (ConstrainScope) -> Unit {
  override operator fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
  }
}
