/*
 * Adapts one of three unrelated callbacks to a single (Any?) -> Any? shape, with kind choosing the
 * casts applied to target and value.
 */
package app.nav.graph

import androidx.compose.ui.unit.IntSize
import app.ui.state2.PagerTabState
import com.lanlevan.lanlevan.models.Offer

// Each kind selects one of several callbacks that share this class.
class MultiplexLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 passes only the offer's id on and always returns Unit.
                val offer = value as Offer
                (target as (String) -> Unit).invoke(offer.id)
                Unit
            }
            // Kind 1 returns the target's Boolean result unchanged.
            1 -> {
                (target as (Any?) -> Boolean).invoke(value)
            }
            else -> {
                // The height of the IntSize is used as the tab index.
                val tab = (value as IntSize).height
                val state = target as PagerTabState
                // Writing only on change avoids a state write, and the recomposition it triggers,
                // when the tab is already selected.
                if (state.selectedTab.intValue != tab) {
                    state.selectedTab.intValue = tab
                }
                Unit
            }
        }
    }
}
