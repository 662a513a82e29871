/*
 * Composable wrapper that draws the given content and reruns ad analytics whenever the visibility
 * flag changes.
 */
package app.video.player

import adanalytics.AdAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.eldatra.ads.data.api.models.AdVast

internal class DisplayAdAnalyticsContentLambda(
    private val content: @Composable () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val adAnalytics: AdAnalytics,
    private val composeView: ComposeView, private val vastList: List<AdVast>,
) {

    @Composable
    operator fun invoke() {
        content()

        // Keying on the current value cancels the previous effect and runs
        // DisplayAdAnalyticsEffect once per change, passing the hosting ComposeView as the
        // session's view.
        LaunchedEffect(visibleState.value) {
            DisplayAdAnalyticsEffect(visibleState, adAnalytics, composeView, vastList)
        }
    }
}
