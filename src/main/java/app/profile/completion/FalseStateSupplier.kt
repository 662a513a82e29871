package app.profile.completion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new boolean state that starts as `false` each time it is invoked.
 */
object FalseStateSupplier : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state object, so callers do not share a flag by accident.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
