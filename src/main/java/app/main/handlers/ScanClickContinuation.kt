/*
 * Handles a scan click in three steps: it collapses the scan drawer, posts a ScanNavigationEvent
 * on the default EventBus, then reports a bottom_tab_tapped analytics event for the SNAP tab.
 */
package app.main.handlers

import org.greenrobot.eventbus.EventBus
import analytics2.AnalyticsEvent
import app.events4.ScanNavigationEvent
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.scanClickContinuation() {
    viewModel.emitExpanded(isExpanded = false)
    EventBus.getDefault().post(ScanNavigationEvent(null))
    viewModel.analytics.onFinished(
        AnalyticsEvent(
            "bottom_tab_tapped",
            mapOfNotNull(
                "tab" to "SNAP",
                "label_is_visible" to false,
                "compose_nav_bar" to true,
            ),
        ),
    )
}
