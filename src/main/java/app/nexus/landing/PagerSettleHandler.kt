/*
 * Reacts to a float value from the pager. It does nothing when the value is exactly 1. It reveals
 * on the last page, or when the selected button holds a deep-link or dismiss action. Otherwise it
 * launches a scroll to the next page in the given scope and sets the finished flag when that
 * scroll's completion callback runs.
 */
package app.nexus.landing

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import checkout.ui.ButtonAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerSettleHandler(
    val navController: PagerState,
    val scope: CoroutineScope,
    val buttonState: MutableState<ButtonAction?>,
    val revealedState: MutableState<Boolean>,
    val animationFinished: MutableState<Boolean>,
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        // This is an exact float comparison, so only 1f returns early and a value such as 0.999f
        // still goes on.
        if (it == 1f) return
        // For example, with 4 pages, currentPage 3 is the last page, so the handler reveals
        // instead of scrolling.
        if (navController.currentPage == navController.pageCount - 1) {
            revealedState.value = true
            return
        }
        // Button actions that run on their own are revealed rather than auto-advanced.
        if (buttonState.value is ButtonAction.DeepLinkAction ||
            buttonState.value is ButtonAction.DismissAction
        ) {
            revealedState.value = true
        } else {
            scope.launch {
                // moves the pager on, then marks the animation as finished
                scrollToNextPage(
                    navController,
                ) {
                    animationFinished.value = true
                }
            }
        }
    }
}
