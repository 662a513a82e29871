package app.analytics2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import impressions.BottomOffTopSetToggleEvent
import impressions.ClearImpressionDataEvent
import impressions.CollapsingToolbarOffsetEvent
import impressions.ImpressionViewEvent
import impressions.SetImpressionableViewportEvent
import org.greenrobot.eventbus.Subscribe

/**
 * Maps impression bus events and lifecycle callbacks onto ViewEventListener calls.
 */
class ScreenFrameLifecycleObserver (
    private val screenFrameDataManager: ViewEventListener
) : EventBusLifecycleObserver() {

    @Subscribe
    fun onBottomOffTopSetToggleEvent(event: BottomOffTopSetToggleEvent) {
        screenFrameDataManager.onProgress(event.offset)
    }

    @Subscribe
    fun onClearImpressionDataEvent(event: ClearImpressionDataEvent) {
        screenFrameDataManager.onLoad()
    }

    @Subscribe
    fun onImpressionViewToggleEvent(event: ImpressionViewEvent) {
        // Off-screen events carry only the view id, so only the on-screen branch can bind
        // impression data.
        when (event) {
            is ImpressionViewEvent.ImpressionViewOnScreenEvent -> {
                // The view is on screen: bind it when it carries impression data.
                event.impressionEvent?.let { impressionEvent ->
                    screenFrameDataManager.bindItem(event.viewUUID, impressionEvent, event.view)
                }
            }
            is ImpressionViewEvent.ImpressionViewOffScreenEvent -> {
                // The view is no longer on screen.
                screenFrameDataManager.showTitle(event.viewUUID)
            }
        }
    }

    @Subscribe
    internal fun onNewViewPortOnScreenEvent(event: SetImpressionableViewportEvent) {
        screenFrameDataManager.attachView(event.view)
    }

    /**
     * Let the manager know that we are pausing
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        screenFrameDataManager.onDismiss()
    }

    /**
     * Let the manager know that we are resuming.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        screenFrameDataManager.onRetry()
    }

    /**
     * Let the manager know that we are leaving.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        // Clearing runs before super.onStop() so the manager is reset while this observer still
        // receives events.
        onClearImpressionDataEvent(ClearImpressionDataEvent())
        super.onStop()
    }

    @Subscribe
    fun onCollapsingToolbarOffsetEvent(event: CollapsingToolbarOffsetEvent) {
        // Any CollapsingToolbarOffsetEvent delivered here throws.
        throw NullPointerException()
    }
}
