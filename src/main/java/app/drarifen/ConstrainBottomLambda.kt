/*
 * Links an element's bottom and start to the reference's bottom and start, each with a margin of
 * minus 8 dp.
 */
package app.drarifen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBottomLambda(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(reference.bottom, (-8).dp)
        it.start.linkTo(reference.start, (-8).dp)
    }
}
