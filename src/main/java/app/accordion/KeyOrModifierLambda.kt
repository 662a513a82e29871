/*
 * Single-argument lambda whose behaviour depends on kind. Kind 0 turns a modifier into an
 * animated-placement modifier for the LazyItemScope in receiver. Any other kind treats the
 * argument as a key event and returns whether it was handled.
 */
package app.accordion

import android.view.InputDevice
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.FiniteAnimationSpec
import com.google.android.gms.internal.measurement.y6_2
import focus.FocusMover
import app.keyevent.KeyEventKt
import app.keyevent.KeyEventWrapper
import keys.KeyTypes
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.IntOffset
import widgets.FieldState

/**
 * Kind 0 animates the placement of the given modifier inside the item scope [receiver];
 * any other kind handles D-pad key events by moving focus through [receiver] and showing
 * the keyboard of the field state [extra] on the center key.
 */
class KeyOrModifierLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?
) : Lambda<Any>(1), (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any =
        when (kind) {
            // Here extra must be a FiniteAnimationSpec of IntOffset and receiver a LazyItemScope,
            // or the casts throw.
            0 -> {
                val modifier = p1 as Modifier
                (receiver as LazyItemScope).animateItemPlacement(modifier, extra as FiniteAnimationSpec<IntOffset>)
            }
            else -> {
                val event = (p1 as KeyEventWrapper).nativeKeyEvent
                val d = event.device
                var handled = false
                // Only events from a non-virtual device that supports the DPAD source, and whose
                // type KeyTypes.matches accepts with 2, are considered. All others return false.
                if (d != null && d.supportsSource(InputDevice.SOURCE_DPAD) && !d.isVirtual &&
                        KeyTypes.matches(KeyEventKt.type(event), 2)
                ) {
                    val isUp = y6_2.b(19, event)
                    val focusMover = receiver as FocusMover
                    // The codes 19 to 23 are tried in order through y6_2.b, and the first match
                    // decides. Each of the first four moves focus with its own direction value and
                    // reports whatever move returns.
                    if (isUp) {
                        handled = focusMover.move(5)
                    } else if (y6_2.b(20, event)) {
                        handled = focusMover.move(6)
                    } else if (y6_2.b(21, event)) {
                        handled = focusMover.move(3)
                    } else if (y6_2.b(22, event)) {
                        handled = focusMover.move(4)
                    } else if (y6_2.b(23, event)) {
                        (extra as FieldState).keyboardController?.show()
                        // The last code shows the keyboard of the FieldState in extra when it has
                        // a controller. It counts as handled even when keyboardController is null.
                        handled = true
                    }
                }
                // Stays false when none of the five codes matched.
                handled
            }
        }
}
