/*
 * Builds a callback that releases an optional disposable, then hides the global bottom sheet in a
 * new coroutine on the given scope.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState
import disposables.DisposableResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun DismissAndFollowUpAction(
    dismissCallback: DisposableResource?,
    scope: CoroutineScope,
    state: GlobalBottomSheetState,
): () -> Unit {
    return {
        dismissCallback?.dispose()
        scope.launch {
            UpdateHostFollowUpEffect(state)
        }
    }
}
