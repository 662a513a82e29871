package app.ui.components2

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled

/**
 * `SliderSemanticsLambda` applies the semantics configuration for the slider.
 * It sets the `SetProgress` action, which allows assistive technologies to adjust the slider value.
 * If the slider is disabled, it also applies the `disabled()` state.
 */
class SliderSemanticsLambda(
    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(sp: SemanticsPropertyReceiver) {
        if (!enabled) {
            // A disabled slider still gets the SetProgress action below, and only the disabled
            // flag marks it.
            sp.disabled()
        }
        val m = SemanticsActions.SetProgress
        // A new callback is built each time, and it captures the current value as the one to
        // compare against.
        val ac = SnapToStepCallback(valueRange, steps, value, onValueChange, onValueChangeFinished)
        // With no label, the action carries no custom description.
        sp[m] = AccessibilityAction(label = null, action = ac)
    }
}
