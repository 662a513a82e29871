/*
 * Builds the ComposeView that AndroidView hosts for DisplayAdAnalyticsView.
 */
package app.video.player

import adanalytics.AdAnalytics
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.eldatra.ads.data.api.models.AdVast

internal class DisplayAdAnalyticsViewFactory(
    private val content: @Composable () -> Unit,
    private val visibleState: MutableState<Boolean>, private val adAnalytics: AdAnalytics,
    private val vastList: List<AdVast>,
) : (Context) -> ComposeView {

    override fun invoke(context: Context): ComposeView {
        val composeView = ComposeView(context)
        // The content lambda receives the same view that is returned, so the analytics session
        // started on visibility is tied to the hosted view. Content is set only after the view
        // exists so the lambda can hold it.
        val contentLambda = DisplayAdAnalyticsContentLambda(
            content,
            visibleState,
            adAnalytics,
            composeView,
            vastList
        )
        composeView.setContent { contentLambda() }
        return composeView
    }
}
