/*
 * Builds the slider's tap modifier: when enabled, it remembers a coroutine scope, builds a
 * SliderTapCoroutine and attaches it through pointerInput; when disabled it returns the modifier
 * unchanged.
 */
package app.ui.components2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class SliderTapModifierLambda(
    private val enabled: Boolean,
    private val sliderState: SliderDraggableState,
    private val interactionSource: InteractionSource,
    private val width: Float,
    private val reversed: Boolean,
    private val positionState: MutableState<Float>,
    private val valueState: State<Float>,
    private val onValueChange: State<(Float) -> Unit>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return if (enabled) {
            val scope = rememberCoroutineScope()
            // The reversed flag fills SliderTapCoroutine's first parameter, so it chooses between
            // the mirrored and the direct offset formula there.
            val tapCoroutine = SliderTapCoroutine(
                reversed,
                width,
                positionState,
                valueState,
                scope,
                sliderState,
                onValueChange
            )
            // The detector restarts only when one of these four keys changes; positionState,
            // valueState and onValueChange are not keys.
            modifier.pointerInput(sliderState, interactionSource, width, reversed) { tapCoroutine(this) }
        } else modifier
    }
}
