/*
 * Callback for closing the app review prompt. It records a CLOSE review analytics event at once,
 * then hides the global bottom sheet in a coroutine launched on the given scope.
 */
package app.main.handlers

import app.events2.AppReviewAnalyticsEvent
import app.events2.AppReviewEventType
import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewPromptDismissAction(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val promptHandler: GlobalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        activity.analyticsEventHandler.track(AppReviewAnalyticsEvent(AppReviewEventType.CLOSE))
        // invoke returns without waiting for the sheet to hide, because tracking has already
        // happened synchronously.
        scope.launch {
            promptHandler.hideBottomSheet()
        }
    }
}
