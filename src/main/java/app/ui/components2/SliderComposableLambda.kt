/*
 * Holds the full argument list for SliderKt.Slider and replays that call when invoked. The call
 * uses the composer it is given and flags computed from the captured changed value.
 */
package app.ui.components2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper

/**
 * `SliderComposableLambda` runs `Slider` again with the captured arguments
 * when its restart scope is recomposed.
 */
class SliderComposableLambda(
    private val min: Float,
    private val max: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val reversed: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val onValueChangeFinished: (() -> Unit)?,
    private val interactionSource: MutableInteractionSource,
    private val padding: r1.v1_2,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changed is forced on before spreadBits, so 6 becomes 7. The flags
        // argument received here is ignored.
        val currentFlags = StackTraceDeduper.spreadBits(changed or 1)
        // The arguments are passed by position, so their order must match the parameters of
        // Slider.
        SliderKt.Slider(
            min,
            max,
            onValueChange,
            modifier,
            enabled,
            reversed,
            valueRange,
            onValueChangeFinished,
            interactionSource,
            padding,
            composer,
            currentFlags
        )
    }
}
