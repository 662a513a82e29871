/*
 * Composes the boosts list item from a loaded BoostCompositeState, passing its content, the result
 * listener and the boost-type callback to boostItem.
 */
package discover.ui2

import app.boost2.BoostCompositeState
import app.listeners.ResultListener
import feed.displaymodes.BoostType
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class BoostsLazyItemLambda(
    val state: BoostCompositeState,
    val listener: ResultListener,
    val onBoostSelected: (BoostType) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip the item
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast requires state to be Loaded; any other state throws a ClassCastException
            // here.
            boostItem((state as BoostCompositeState.Loaded).content, listener, onBoostSelected, composer, 64)
        }
    }
}
