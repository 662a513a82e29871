/*
 * Starts two coroutines in the receiver scope, each collecting a value read from scrollState and
 * latching a MutableState to true; nothing here sets either back to false.
 */
package receiptdetail2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

fun CoroutineScope.ScrollStateEffect(
    scrollState: h1.g0_2,
    atTopState: MutableState<Boolean>,
    atBottomState: MutableState<Boolean>
) {
    launch {
        // The first flag latches once the observed value turns false, the second once its value
        // turns true; both stop reacting after that.
        snapshotFlow { scrollState.b() }.distinctUntilChanged().collectLatest { atTop ->
            if (atTopState.value) return@collectLatest
            if (!atTop) atTopState.value = true
        }
    }
    launch {
        snapshotFlow { scrollState.c() }.distinctUntilChanged().collectLatest { atBottom ->
            if (atBottomState.value) return@collectLatest
            if (atBottom) atBottomState.value = true
        }
    }
}
