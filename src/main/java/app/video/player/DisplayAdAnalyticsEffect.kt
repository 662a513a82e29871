/*
 * Switches the ad analytics session to match the current visibility.
 */
package app.video.player

import adanalytics.AdAnalytics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import com.eldatra.ads.data.api.models.AdVast
import androidx.compose.ui.platform.ComposeView

internal suspend fun DisplayAdAnalyticsEffect(
    visibleState: MutableState<Boolean>,
    adAnalytics: AdAnalytics,
    composeView: ComposeView,
    vastList: List<AdVast>
) {
    val isVisible by visibleState

    // When hidden, the session stops. When visible, a session starts for the view and VAST list,
    // and only then is onSessionStarted called.
    if (!isVisible) {
        adAnalytics.stopSession()
    } else {
        adAnalytics.startSession(composeView, vastList)
        adAnalytics.onSessionStarted()
    }
}
