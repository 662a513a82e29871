/*
 * Builds a callback that releases an optional disposable, posts an OTP-help navigation request on
 * the default EventBus, and then hides the bottom sheet in a coroutine.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import disposables.DisposableResource
import app.events4.PerformNavigationDirectionsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal fun DismissAndNavigateAction(
    dismissCallback: DisposableResource?,
    phoneVerificationLaunchSource: PhoneVerificationLaunchSource,
    destination: String,
    scope: CoroutineScope,
    state: GlobalBottomSheetState
): () -> Unit {
    return {
        dismissCallback?.dispose()
        val navDirections =
            NavGraphMainDirections.Actions.toOtpHelpAction(phoneVerificationLaunchSource, destination)
        // A subscriber performs this navigation. The post comes before the launch below, so the
        // request is sent before the hide coroutine is even scheduled.
        EventBus.getDefault().post(PerformNavigationDirectionsEvent(navDirections))
        scope.launch {
            SecondaryFollowUpEffect(state)
        }
    }
}
