package scan.ui

import android.view.MotionEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Touch event handler for the submission guide.
 *
 * ACTION_DOWN is consumed so that the matching ACTION_UP is delivered. On ACTION_UP the press
 * location is stored, the event is passed to [onTouch] and [FocusRingAnimationCoroutine] is
 * launched in [scope]. Other actions are not consumed.
 */
class TouchDownHandler(
    private val onTouch: (MotionEvent) -> Unit,
    private val scope: CoroutineScope,
    private val pressLocation: MutableState<Offset>,
    private val scaleAnimation: Animatable<Float, AnimationVector1D>,
    private val alphaAnimation: Animatable<Float, AnimationVector1D>
) : (MotionEvent) -> Boolean {
    /**
     * Returning true consumes the event, and false leaves it to other handlers.
     */
    override fun invoke(event: MotionEvent): Boolean =
        when (event.action) {
            // Without consuming ACTION_DOWN the matching ACTION_UP would not arrive here.
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                // The location is stored before onTouch runs, so the callback can already read the
                // new press position.
                pressLocation.value = Offset(event.x, event.y)
                onTouch(event)
                // A new sequence starts on every release; an earlier one still running competes
                // with it for the same Animatables.
                val animation = FocusRingAnimationCoroutine(
                    scaleAnimation = scaleAnimation,
                    alphaAnimation = alphaAnimation
                )
                scope.launch {
                    animation.run()
                }

                // The release is consumed after the animation launches, without waiting for it to
                // end.
                true
            }
            else -> false
        }
}
