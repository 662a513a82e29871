/*
 * Runs one of two click behaviours behind a single () -> Unit, chosen by the integer set. When set
 * is 0, it launches finishTransition in scope with the transition state and callback held in
 * target and arg. Any other value launches the profile navigation launcher, then tracks an
 * app-review accept event on the activity and calls goToPlayStore.
 */
package app.social.ui

import androidx.compose.animation.core.MutableTransitionState
import com.lanlevan.lanlevan.activities.main.MainActivity
import appreview.AppReviewAction
import app.events2.AppReviewAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ProfileNavigationLauncher

/** A non-composable lambda that uses a [CoroutineScope] to launch something; [set] picks the variant. */
class ClickAction(
    private val scope: CoroutineScope,
    private val target: Any,
    private val arg: Any,
    private val set: Int,
): () -> Unit {
    override fun invoke() {
        // The casts follow set. For 0, target must be a MutableTransitionState and arg a function.
        // Otherwise, target must be a MainActivity and arg a ProfileNavigationLauncher, or a
        // ClassCastException is thrown.
        when(set) {
            0 -> scope.launch {
                finishTransition(target as MutableTransitionState<Boolean>, arg as () -> Unit)
            }
            else -> {
                // launch returns at once, so tracking and the store step run without waiting for
                // the navigation coroutine.
                scope.launch { (arg as ProfileNavigationLauncher)() }
                (target as MainActivity).run {
                    analyticsEventHandler.track(AppReviewAnalyticsEvent(AppReviewAction.ACCEPT))
                    goToPlayStore.go(this)
                }
            }
        }
    }
}
