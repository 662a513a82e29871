/*
 * Handles a completed tap: it takes the slider's drag state at user-input priority, drags by zero,
 * then reports 0f through the current value-change callback.
 */
package app.ui.components2

import androidx.compose.runtime.State
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import kotlinx.coroutines.CoroutineScope

class SliderTapUserInputCoroutine(
    private val sliderState: SliderDraggableState,
    private val onValueChange: State<(Float) -> Unit>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        sliderState.drag(
            dragPriority = MutatePriority.UserInput,
            block = SliderTapResetCoroutine()
        )
        (onValueChange.value)(0f)
    }

    class SliderTapResetCoroutine : suspend (DragScope) -> Unit {
        override suspend fun invoke(dragState: DragScope) {
            dragState.dragBy(0f)
        }
    }
}
