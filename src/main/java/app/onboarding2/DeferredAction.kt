package app.onboarding2

import analytics2.AnalyticsEvent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import onboarding2.AskNotificationPermissionViewModel
import app.ui.state2.TextFieldState

/**
 * Case 0 tracks the accepted prompt and requests the permission; any other case passes the
 * field's text to the callback.
 */
@OptIn(ExperimentalPermissionsApi::class)
class DeferredAction(
    private val index: Int,
    private val target: Any,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                (target as AskNotificationPermissionViewModel).analyticsEventHandler
                    .track(AnalyticsEvent("push_ask_ok"))
                (argument as PermissionState).launchPermissionRequest()
            }
            else -> (target as (String) -> Unit).invoke((argument as TextFieldState).text)
        }
    }
}
