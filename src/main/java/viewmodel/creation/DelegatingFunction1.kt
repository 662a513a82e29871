/*
 * Adapts one of three behaviours to a single-argument function: kind 0 forwards to a wrapped
 * function and returns a ViewModel, kind 1 picks a swipe-dismiss threshold, and any other kind
 * cancels a wrapped Future.
 */
package viewmodel.creation

import androidx.lifecycle.ViewModel
import androidx.compose.material.DismissDirection
import androidx.compose.material.FractionalThreshold
import app.ui.state2.SwipeToDismissState
import java.util.concurrent.Future

// One shared lambda body; `kind` selects which behaviour runs for `target`.
@Suppress("UNCHECKED_CAST")
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
class DelegatingFunction1(@JvmField val target: Any, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val repository = target as Function1<Any?, Any?>
                // A null result passes through, while a non-null result that is not a ViewModel
                // throws ClassCastException.
                repository.invoke(p1) as ViewModel?
            }

            1 -> {
                val direction = p1 as DismissDirection
                target as SwipeToDismissState
                // StartToEnd needs a quarter of the distance between anchors; every other
                // direction needs 95 percent.
                if (direction == DismissDirection.StartToEnd) {
                    FractionalThreshold(0.25f)
                } else {
                    FractionalThreshold(0.95f)
                }
            }

            else -> {
                val future = p1 as Throwable
                (target as Future<*>).cancel(false)
                Unit
            }
        }
    }
}
