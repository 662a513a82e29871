/*
 * Gives the transition-finishing step as a plain callback, like ClickAction with set 0.
 */
package app.social.ui

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(
    private val scope: CoroutineScope,
    private val state: MutableTransitionState<Boolean>,
    private val onComplete: () -> Unit,
) : () -> Unit {
    /**
     * Each call starts a new coroutine and returns at once. Repeated clicks can run
     * finishTransition more than once.
     */
    override fun invoke() {
        scope.launch { finishTransition(state, onComplete) }
    }
}
