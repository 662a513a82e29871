/*
 * Reacts to lifecycle events of one of two screens chosen by eventKind and casts the held
 * ViewModel to the type that kind expects. For the consent screen, start hides the bottom
 * navigation and posts a viewed analytics event, and stop shows the navigation again, so the two
 * stay paired. For the camera scan screen only stop is handled: if the picture was confirmed, the
 * scan results timer is stopped and its timing is sent.
 */
package corrections.ui

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.analytics.events.PiiAnalyticsEvent
import app.events4.FetchChangeDrawableWindowBoundsEvent
import app.events4.Visibility
import app.scan.recognizers.CameraXViewModel
import lorlatec.LorlaTecViewModel

// eventKind 0 observes the PII consent screen; any other value observes the camera scan screen.
class ScreenLifecycleObserver(
    private val target: ViewModel,
    private val eventKind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(inner: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        when (eventKind) {
            0 -> {
                // The cast throws if eventKind 0 is paired with any target other than
                // LorlaTecViewModel.
                val viewModel = target as LorlaTecViewModel
                val eventBus = viewModel.eventBus
                when (event) {
                    androidx.lifecycle.Lifecycle.Event.ON_START -> {
                        eventBus.post(FetchChangeDrawableWindowBoundsEvent(Visibility.GONE))
                        eventBus.post(PiiAnalyticsEvent.PiiViewed(viewModel.launchSource))
                    }
                    androidx.lifecycle.Lifecycle.Event.ON_STOP -> eventBus.post(FetchChangeDrawableWindowBoundsEvent(Visibility.VISIBLE))
                    else -> Unit
                }
            }
            else -> {
                // Any non-zero eventKind with a target that is not a CameraXViewModel throws at
                // this cast.
                val viewModel = target as CameraXViewModel
                when (event) {
                    androidx.lifecycle.Lifecycle.Event.ON_STOP -> {
                        if (viewModel.isPictureConfirmed) {
                            // The empty array is spread into stop, so stop receives no prefix
                            // arguments.
                            val prefixes = emptyArray<String>()
                            viewModel.scanResultsTimer.stop(*prefixes)
                            // The timing is sent after stop, with the current wall-clock time in
                            // milliseconds.
                            viewModel.scanResultsTimer.sendTiming(System.currentTimeMillis())
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
