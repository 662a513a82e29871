package app.ui.components2

import androidx.compose.runtime.MutableState

/**
 * FloatValueLambda supplies either the current state value or a fixed default value.
 *
 * @property useState Whether to use the state value or the default value.
 * @property defaultValue The value to use if useState is false.
 * @property valueState The state whose value is used if useState is true.
 */
class FloatValueLambda(
    private val useState: Boolean,
    private val defaultValue: Float,
    private val valueState: MutableState<Float>
) : Function0<Float> {
    override operator fun invoke(): Float {
        // The state is read on every call, so later changes show up without a new instance. When
        // useState is false, the state is never read.
        return if (useState) valueState.value else defaultValue
    }
}
