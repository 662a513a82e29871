/*
 * Wraps a FocusManager in a pointer-input handler, so invoking it with a PointerInputScope starts
 * tap detection whose callback drops focus.
 */
package app.evdevo.screen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// Clears the focus whenever the screen is tapped.
class DemographicScreenEffect(
    private val viewState: FocusManager
) {
    suspend operator fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onTap = DemographicScreenEffectCallback(viewState))
}

class DemographicScreenEffectCallback(
    private val viewState: FocusManager
): (Offset) -> Unit{
    override fun invoke(offset: Offset) {
        // Passing false asks for a non-forced clear, so a component that has captured focus keeps
        // it.
        viewState.clearFocus(false)
    }
}
