/*
 * Composable that hosts ad content inside an Android ComposeView so that its on-screen visibility
 * drives an ad analytics session. Visibility changes are written into a shared state that the
 * content lambda reads, and the session stops when the view is released.
 */
package app.video.player

import adanalytics.AdAnalytics
import ads.LocalAdSessionManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.eldatra.ads.data.api.models.AdVast
import androidx.compose.ui.platform.LocalInspectionMode
import visibility.onVisibilityChanged

@Composable
fun DisplayAdAnalyticsView(
    vast: List<AdVast>,
    modifier: Modifier = Modifier,
    adAnalytics: AdAnalytics = LocalAdSessionManager.current.let { adSessionManager -> remember { adSessionManager() } },
    content: @Composable () -> Unit
) {

    // In inspection mode the content is drawn directly, with no analytics.
    if (LocalInspectionMode.current) {
        content()
    } else {
        val visibleState = remember { mutableStateOf(false) }

        AndroidView(
            factory = DisplayAdAnalyticsViewFactory(
                content,
                visibleState,
                adAnalytics,
                vast
            ),
            modifier = modifier
                .fillMaxWidth()
                .onVisibilityChanged { visibleState.value = it },
            onRelease = { adAnalytics.stopSession() },
            update = {}
        )
    }
}
