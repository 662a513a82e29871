package phoneverification.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import phoneverification.viewmodel.UpdatePhoneViewModel

// Kind 0: resets the phone request and forwards the value to the current callback;
// kind 1: applies scale and rotation to a graphics layer; other kinds map an index to an item
class PhoneVerificationSwitchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * The arguments are stored swapped: first holds rotation and second holds scale, and kind 1
     * reads them that way.
     */
    constructor(scale: State<Float>, rotation: State<Float>) : this(1, rotation, scale)

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The value must be a String, or the cast throws.
                val otp = value as String
                (first as UpdatePhoneViewModel).resetPhoneRequest()
                (second as State<(String) -> Unit>).value(otp)
                Unit
            }

            1 -> {
                val layer = value as GraphicsLayerScope
                val scale = second as State<Float>
                layer.scaleX = scale.value
                layer.scaleY = scale.value
                // Scale is applied to both axes, so the layer never stretches.
                layer.rotationZ = (first as State<Float>).value
                Unit
            }

            else -> {
                // Throws if the index is outside the list.
                val index = (value as Number).toInt()
                (first as (Any?) -> Any?).invoke((second as List<*>)[index])
            }
        }
    }
}
