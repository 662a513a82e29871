/*
 * Watches an interaction source and forwards a receipt item's deeplink on each press release, then
 * ignores further interactions for one second. A single remembered mutex marks this busy window.
 * The collector checks it before launching, and the launched coroutine holds it through both the
 * click and the delay.
 */
package app.clubs.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import clubs.ui.cta.ClubsReceiptItemState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Composable
private fun Modifier.clickableDebounce(
    interactionSource: InteractionSource,
    onClick: (String) -> Unit,
    state: ClubsReceiptItemState,
): Modifier {
    val mutex = remember { Mutex() }
    LaunchedEffect(Unit) {
        interactionSource.interactions.collect {
            // Interactions arriving while a click is still being handled are dropped
            if (!mutex.isLocked) {
                // Starting undispatched takes the lock before collect resumes, so the next
                // interaction already sees it held; any other interaction takes the lock only
                // briefly.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    mutex.withLock {
                        if (it is PressInteraction.Release) {
                            onClick(state.deeplink)
                            delay(1_000L)
                        }
                    }
                }
            }
        }
    }
    return this
}
