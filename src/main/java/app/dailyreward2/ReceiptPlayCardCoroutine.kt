/*
 * Optionally flags the tray height for update and waits 500 ms, then calls onTrayHeightAdjusted
 * only when not yet adjusted, marking it so repeats skip.
 */
package app.dailyreward2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ReceiptPlayCardCoroutine(
    shouldAdjustTrayHeight: Boolean,
    onTrayHeightAdjusted: () -> Unit,
    trayHeightNeedsUpdate: MutableState<Boolean>,
    trayHeightAdjusted: MutableState<Boolean>,
) {
    if (shouldAdjustTrayHeight) {
        trayHeightNeedsUpdate.value = true
        delay(500L)
    }

    if (!trayHeightAdjusted.value) {
        onTrayHeightAdjusted.invoke()
        trayHeightAdjusted.value = true
    }
}
