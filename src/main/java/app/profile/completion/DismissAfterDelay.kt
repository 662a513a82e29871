/*
 * If visible is true, collapses the card, waits 100 ms, calls onComplete, then sets visible to
 * false.
 */
package app.profile.completion

import kotlinx.coroutines.delay
import o2.BrandCardState
import y1.MutableState

suspend fun DismissAfterDelay(
    session: BrandCardState,
    onComplete: () -> Unit,
    visible: MutableState<Boolean>
) {
    if (visible.value) {
        session.setExpanded(false)
        delay(100L)
        onComplete()

        visible.value = false
    }
}
