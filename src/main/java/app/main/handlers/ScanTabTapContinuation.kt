/*
 * Toggles the scan drawer from the bar's current state: an expanded drawer collapses, and a
 * collapsed one expands and is reported to analytics as a SCAN_TAB tap.
 */
package app.main.handlers

import android.view.View
import app.home.bottomnav.BottomNavigationBarState
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.activities.main.MainActivity
import analytics2.AnalyticsEvent

internal suspend fun MainActivity.scanTabTap(state: BottomNavigationBarState) {
    // For example, if isScanDrawerExpanded is true, expand is false: spacer2 keeps its visibility,
    // the drawer collapses and no event is sent.
    val expand = !state.isScanDrawerExpanded
    if (expand) binding.spacer2.visibility = View.VISIBLE
    viewModel.emitExpanded(expand)
    if (expand) {
        viewModel.analytics.onFinished(
            AnalyticsEvent(
                "bottom_tab_tapped",
                mapOfNotNull(
                    "tab" to "SCAN_TAB",
                    "label_is_visible" to false,
                    "compose_nav_bar" to true,
                ),
            ),
        )
    }
}
