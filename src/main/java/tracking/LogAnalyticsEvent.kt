package tracking

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.di3.getNavigator

/**
 * Sends [event] to the app's analytics (the composition's ResultListener) when the calling screen is shown, and again
 * only when the event's name or values change. Written (exists nowhere; from the support web page's call).
 */
@Composable
fun LogAnalyticsEvent(event: AnalyticsEvent) {
    val analytics = getNavigator()
    // Keyed on name and params rather than the event object, so a new instance with equal name and
    // params sends nothing.
    LaunchedEffect(event.eventName, event.params) {
        analytics.onFinished(event)
    }
}
