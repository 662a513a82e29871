/*
 * Builds a callback that launches a coroutine on the given scope to hide the bottom sheet.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal inline fun LaunchEffectAction(coroutineScope: CoroutineScope, state: GlobalBottomSheetState): () -> Unit = {
    coroutineScope.launch {
        RedemptionNavHostEffect(state)
    }
}
