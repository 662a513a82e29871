package app.stickers.ui

import android.view.MotionEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import com.lanlevan.lanlevan.social.models.StickerParameters
import java.io.Serializable

/**
 * Lambda body shared by the touch and semantics handlers of a sticker layer.
 *
 * Kind 0 handles a motion event: when the pointer is released it copies the
 * sticker parameters with the current offset, scale and rotation and passes
 * them to [onTap].
 * Any other kind configures the semantics: content description, a click
 * action and two custom accessibility actions.
 */
class StickerTapHandler(
    private val onTap: Serializable,
    private val parameters: Any,
    private val scaleState: Any,
    private val rotationState: Any,
    private val offsetXState: Any,
    private val offsetYState: Any,
    private val dispatchKind: Int
) : Function1<Any?, Any?> {

    /**
     * The meaning of each constructor field depends on dispatchKind; in the semantics branch they
     * hold strings and actions instead of states.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchKind) {
        0 -> {
            // Action 1 is MotionEvent.ACTION_UP, so the callback fires only on release; other
            // actions are ignored.
            if ((p1 as MotionEvent).action == 1) {
                val scale = (scaleState as MutableFloatState).floatValue
                val rotation = (rotationState as MutableFloatState).floatValue
                @Suppress("UNCHECKED_CAST")
                val offsetX = (offsetXState as MutableState<Float>).value
                @Suppress("UNCHECKED_CAST")
                val offsetY = (offsetYState as MutableState<Float>).value

                // Copies the parameters so the original object keeps its values; only offset,
                // scale and rotation change.
                val finalParams = (parameters as StickerParameters).copy(
                    offsetX = offsetX,
                    offsetY = offsetY,
                    scale = scale,
                    rotation = rotation
                )

                @Suppress("UNCHECKED_CAST")
                val callback = onTap as (StickerParameters) -> Unit
                callback.invoke(finalParams)
            }
            // Always returns Unit, whether or not the event was handled.
            Unit
        }

        else -> {
            // In this branch onTap, parameters, scaleState and rotationState are label strings and
            // the offset fields are actions.
            val semanticsScope = p1 as SemanticsPropertyReceiver
            semanticsScope.contentDescription = onTap as String
            val onClickLabel = parameters as String
            @Suppress("UNCHECKED_CAST")
            val onClickAction = offsetXState as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val firstCustomAction = offsetYState as () -> Unit
            // Each action returns true to report that it was handled.
            semanticsScope.onClick(onClickLabel) { onClickAction(); true }
            // The second custom action reuses the click action, so it does the same thing as a
            // click.
            semanticsScope.customActions = listOf<CustomAccessibilityAction>(
                CustomAccessibilityAction(
                    label = scaleState as String,
                    action = { firstCustomAction(); true }
                ),
                CustomAccessibilityAction(
                    label = rotationState as String,
                    action = { onClickAction(); true }
                )
            )
            Unit
        }
    }
}
