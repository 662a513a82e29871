/*
 * Chooses its click action by an integer kind, casting the untyped target to the receiver that the
 * kind needs.
 */
package app.alert

import android.view.View
import redemption.RedemptionTracker
import scan.ScanDrawerHost

/** Kind 0 completes a downloaded app update; any other kind closes the scan drawer. */
class TaggedClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            BUTTON_COMPLETE_UPDATE -> {
                // Kind 0 requires an AppUpdateHandler target, or this cast throws
                // ClassCastException. Every other kind requires a ScanDrawerHost.
                val handler = target as AppUpdateHandler
                RedemptionTracker.trackEvent(
                    "flexible_update_complete",
                    analyticsEventHandler = handler.analyticsEventHandler)
                // The analytics event is recorded before the update manager call.
                handler.appUpdateManager.b()
            }

            else -> (target as ScanDrawerHost).closeScanDrawer()
        }
    }

    companion object {
        private const val BUTTON_COMPLETE_UPDATE = 0
    }
}
