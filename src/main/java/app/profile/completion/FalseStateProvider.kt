package app.profile.completion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new boolean state that starts as `false` each time it is invoked.
 */
object FalseStateProvider : () -> MutableState<Boolean> {
    /**
     * Each call gives a separate state starting as false, and nothing is cached on the object.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
