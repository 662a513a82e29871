/*
 * Zero-argument action that launches one coroutine in scope, choosing the effect by kind and
 * casting its untyped arguments to the types that effect needs.
 */
package receiptdetail2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.receiptdetail.nav.PhysicalScanNavigateAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReceiptDetailEffectRunner(
    private val scope: CoroutineScope,
    private val stateHolder: Any,
    private val callback: Any,
    private val kind: Int
) : () -> Unit {

    /**
     * Only kind 0 takes the first branch, and every other value takes the else branch. Casts run
     * at invoke, so a stateHolder or callback of the wrong type fails then, not at construction.
     */
    override fun invoke() { when (kind) {
        0 -> scope.launch(block = SubmittedForReviewEffect(
            stateHolder as SheetState,
            callback as PhysicalScanNavigateAction))

        else -> {
            (stateHolder as MutableState<Boolean>).value = false
            scope.launch(block = NoLocationPermissionsContinuation(callback as (Any?) -> Unit))
        }
    } }
}
