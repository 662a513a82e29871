/*
 * One-argument function with two uses, chosen by variant, and the same fields hold different types
 * in each. Variant 0 sets scale, alpha and transform origin on a graphics layer from optional
 * states. Any other variant treats its argument as an SMS message and launches the autofill block
 * in a coroutine.
 */
package app.animation3

import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import graphics.TransformOrigin
import kotlin.jvm.internal.Lambda
import app.phoneverification.AutofillSuspendLambda
import androidx.compose.runtime.State
import app.ui.state2.TextFieldState
import verification.SmsCodeHandler

class SmsOrLayerLambda(
    @JvmField val variant: Int,
    @JvmField val scaleX: Any?,
    @JvmField val scale: Any?,
    @JvmField val viewModel: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val layerScope = p1 as GraphicsLayerScope
                val scaleXState = scaleX as State<*>?
                layerScope.scaleX(if (scaleXState != null) (scaleXState.value as Number).toFloat() else 1.0f)
                val scaleState = scale as State<*>?
                layerScope.scaleY(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layerScope.alpha(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                // For this variant the fourth field holds the transform-origin state, and without
                // it the origin is the center.
                val originState = viewModel as State<*>?
                layerScope.transformOrigin(
                    if (originState != null) (originState.value as TransformOrigin).packedValue else TransformOrigin.center
                )
                return Unit
            }
            else -> {
                val smsMessage = p1 as String
                val textFieldState = viewModel as TextFieldState
                // For this variant scale holds the SmsCodeHandler, viewModel the text field state
                // and scaleX the coroutine scope.
                val handler = scale as SmsCodeHandler
                val block = AutofillSuspendLambda(handler, smsMessage, textFieldState, null)
                // The launch runs in the scope held by scaleX, and invoke returns Unit without
                // waiting for the block.
                CoroutineBuilders.launch(scaleX as CoroutineScope, null, null, block, 3)
                return Unit
            }
        }
    }
}
