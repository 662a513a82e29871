package app.dailyreward2

import androidx.compose.runtime.MutableState
import runtime.SnapshotStates
import runtime.StatePolicy

/**
 * Lambda wrapper that provides the initial visibility state for tile display.
 *
 * @return MutableState instance tracking tile visibility, initially false
 */
class DefaultVisibleStateProvider : () -> MutableState<Boolean> {
    /**
     * Each call builds a fresh state, so every saveable slot that uses this provider starts
     * hidden.
     */
    override fun invoke(): MutableState<Boolean> {
        return SnapshotStates.mutableStateOf(false, StatePolicy.instance)
    }

    companion object {
        /**
         * A single shared instance keeps the provider argument stable across recompositions.
         */
        @JvmField
        val defaultInstance = DefaultVisibleStateProvider()
    }
}
