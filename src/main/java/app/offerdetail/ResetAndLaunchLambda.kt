/*
 * A click handler that hides the scroll-to-top control and then launches LifecycleScrollCoroutine
 * in the given scope.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.zoom.CarouselAlphaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndLaunchLambda(
    private val coroutineScope: CoroutineScope,
    private val showScrollToTop: MutableState<Boolean>,
    private val stateHolder: CarouselAlphaState,
    private val indexState: State<Int>
) : Function0<Unit> {
    public override fun invoke(): Unit {
        this.showScrollToTop.value = false
        // The coroutine reads indexState when it runs, not when it is launched here.
        coroutineScope.launch(block = LifecycleScrollCoroutine(stateHolder, indexState))
    }
}
