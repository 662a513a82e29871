package takeover

import kotlinx.coroutines.flow.StateFlow

/**
 * A takeover replaces the app with one live event screen; TakeOverManagerImpl keeps its state.
 */
interface TakeoverManager {
    /**
     * A StateFlow, so a new collector gets the current value at once and then each change.
     */
    val state: StateFlow<Boolean>

    fun isTakeOverActive(): Boolean

    fun setTakeOverActive(active: Boolean)

    fun enterTakeOver()

    fun exitTakeOver()

    /** True when the app was left inside a takeover that has not been exited. */
    fun shouldShowTakeover(): Boolean
}
