/*
 * Callable whose kind picks one of three behaviors, casting target and callback to what that
 * branch needs. Kind 0 collapses a BrandCardState and then calls a lambda. Kind 1 hides a
 * SheetState in a CoroutineScope if the sheet accepts Hidden. Any other kind launches a coroutine
 * on Main.
 */
package app.profile.completion

import app.lorvivio.OpenDailyRewardAction
import ea.NavController2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o2.BrandCardState
import r1.SheetState
import r1.SheetValue

class DemographicsAction(
    private val kind: Int,
    private val target: Any?,
    private val callback: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as BrandCardState).setExpanded(false)
            (callback as () -> Unit).invoke()
            Unit
        }
        1 -> {
            val s = target as SheetState
            // Returns true even when the sheet refuses Hidden and nothing is launched.
            if (s.anchoredDraggableState.confirmValueChange(SheetValue.Hidden)) {
                (callback as CoroutineScope).launch { hideSheet(s) }
            }
            true
        }
        else -> {
            (target as CoroutineScope).launch(Dispatchers.Main) {
                // The callback must be a NavController2 here, or the cast fails inside the
                // launched coroutine.
                OpenDailyRewardAction(callback as NavController2)
            }
            Unit
        }
    }
}
