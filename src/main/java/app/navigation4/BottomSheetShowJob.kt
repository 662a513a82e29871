/*
 * A zero-argument callback that launches BottomSheetHideJob in the given scope, so the suspending
 * hide runs there.
 */
package app.navigation4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetShowJob(
    val scope: CoroutineScope,
    val sheet: GlobalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = BottomSheetHideJob(sheet))
    }
}
