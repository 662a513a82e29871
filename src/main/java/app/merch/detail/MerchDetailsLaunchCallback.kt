/*
 * When invoked, launches a coroutine in the given scope that animates the scroll state to its
 * maximum offset, bringing the bottom of the content into view.
 */
package app.merch.detail

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MerchDetailsLaunchCallback(
    private val scope: CoroutineScope,
    private val listState: ScrollState,
) : Function0<Unit> {

    override operator fun invoke() {
        scope.launch {
            listState.animateScrollTo(listState.maxValue)
        }
    }
}
