/*
 * Installs tap detection on a pointer input scope: a press writes an offset into shared mutable
 * state, and a completed tap launches a coroutine that resets the slider's drag state. The press
 * and tap handlers are separate function objects built from the constructor values, and both are
 * created anew on each invoke. detectTapGestures calls the press handler on touch down and the tap
 * handler only after a release that counts as a tap.
 */
package app.ui.components2

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderTapCoroutine(
    private val enabled: Boolean,
    private val width: Float,
    private val positionState: MutableState<Float>,
    private val valueState: State<Float>,
    private val pointerScope: CoroutineScope,
    private val sliderState: SliderDraggableState,
    private val onValueChange: State<(Float) -> Unit>
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onPress = SliderTapPositionCoroutine(
                enabled,
                width,
                positionState,
                valueState
            ),
            onTap = SliderTapGestureHandler(pointerScope, sliderState, onValueChange)
        )
    }

    class SliderTapPositionCoroutine(
        private val enabled: Boolean,
        private val width: Float,
        private val sliderStateHolder: MutableState<Float>,
        private val position: State<Float>
    ) : suspend (PressGestureScope, Offset) -> Unit {
        override suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {
            // With enabled true the offset is mirrored against width: width 300, x 100 and
            // position 40 give 300 - 100 - 40 = 160; with enabled false they give 100 - 40 = 60.
            sliderStateHolder.value = if (enabled) width - offset.x - position.value else offset.x - position.value
            try {
                // Suspends until the pointer lifts; after a normal release the stored offset stays
                // as written.
                scope.awaitRelease()
            } catch (e: GestureCancellationException) {
                // A cancelled press clears the pending offset.
                sliderStateHolder.value = 0f
            }
        }
    }

    class SliderTapGestureHandler(
        private val pointerScope: CoroutineScope,
        private val sliderState: SliderDraggableState,
        private val onValueChange: State<(Float) -> Unit>
    ) : (Offset) -> Unit {
        override fun invoke(offset: Offset) {
            // The tap callback is not suspending, so the drag work runs in a new coroutine on the
            // supplied scope.
            pointerScope.launch {
                SliderTapUserInputCoroutine(
                    sliderState,
                    onValueChange
                ).invoke(this)
            }
        }
    }
}
