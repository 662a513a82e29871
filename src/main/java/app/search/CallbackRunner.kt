/*
 * For kind 0, calls trackNoResults on the view model and then the callback; for any other kind,
 * stores the callback as a Density into the sheet state's d.
 */
package app.search

import androidx.compose.ui.unit.Density
import app.brandsearch.BrandSearchViewModel

class CallbackRunner(
    private val kind: Int,
    private val target: Any,
    private val callback: Any
) : () -> Unit {
    override fun invoke() {
        // target and callback must match kind, or the casts throw ClassCastException.
        when (kind) {
            0 -> {
                val vm = target as BrandSearchViewModel
                vm.trackNoResults()
                (callback as () -> Unit)()
            }
            else -> {
                (target as androidx.compose.material.ModalBottomSheetState).d = callback as Density
            }
        }
    }
}
