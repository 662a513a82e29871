/*
 * Constrains the top to the parent's top with a -24 dp margin and the left 16 dp from the parent's
 * absolute left, regardless of layout direction.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

val ConstrainStartBlock: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, (-24).dp)
    absoluteLeft.linkTo(parent.absoluteLeft, 16.dp)
}
