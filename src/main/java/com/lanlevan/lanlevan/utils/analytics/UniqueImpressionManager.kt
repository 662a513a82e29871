/*
 * Relays impression events received through EventBus subscriptions to one ScreenFrameDataManager,
 * and passes the owner's resume and pause on to it. A shown view reaches the manager only when its
 * event carries a payload. A hidden view is reported by its position alone. On stop, the
 * impression data is cleared before the superclass stop handling runs, so views seen again after a
 * restart count as new impressions.
 */
package com.lanlevan.lanlevan.utils.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import config.ScreenTrackingConfig
import org.greenrobot.eventbus.Subscribe
import impression.BottomOffTopSetToggleEvent
import impression.ClearImpressionDataEvent
import impression.CollapsingToolbarOffsetEvent
import impression.ImpressionViewToggleEvent
import impression.NewViewPortOnScreenEvent
import managers.ScreenFrameDataManager
import provider.AnalyticsScreenProvider

/**
 * Forwards impression events to the [ScreenFrameDataManager].
 *
 * Stopping the owning [LifecycleOwner] clears the collected impression data, allowing new
 * impressions from the same views to be recorded as if they were new.
 */
class UniqueImpressionManager(
    val screenFrameDataManager: ScreenFrameDataManager,
) : AnalyticsLifecycleObserver(), AnalyticsScreenProvider {

    override fun getScreenTrackingConfig(): ScreenTrackingConfig {
        // Uses the shared default screen tracking configuration, not one specific to this manager.
        return AnalyticsScreenProvider.defaultScreenTrackingConfig()
    }

    // region Lifecyle

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        screenFrameDataManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        screenFrameDataManager.pause()
    }

    // endregion

    // region EventListeners

    @Subscribe
    fun onImpressionViewToggleEvent(event: ImpressionViewToggleEvent) {
        // Events that are neither Shown nor Hidden are ignored.
        if (event is ImpressionViewToggleEvent.Shown) {
            // Only shown views that carry a payload are recorded
            event.payload
                ?.let {
                    screenFrameDataManager.onViewShown(
                        event.position,
                        it,
                        event.extra,
                    )
                }
        } else if (event is ImpressionViewToggleEvent.Hidden) {
            // Hidden events are forwarded with the position only, with no payload or extra.
            screenFrameDataManager.onViewHidden(event.position)
        }
    }

    @Subscribe
    fun onCollapsingToolbarOffsetEvent(event: CollapsingToolbarOffsetEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onBottomOffTopSetToggleEvent(event: BottomOffTopSetToggleEvent) {
        screenFrameDataManager.setBottomOffset(event.value)
    }

    @Subscribe
    fun onClearImpressionDataEvent(@Suppress("UNUSED_PARAMETER") event: ClearImpressionDataEvent) {
        screenFrameDataManager.clearImpressionData()
    }

    @Subscribe
    fun onNewViewPortOnScreenEvent(event: NewViewPortOnScreenEvent) {
        screenFrameDataManager.setViewPort(event.view)
    }

    // endregion

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        // Clearing goes through the same handler as an explicit ClearImpressionDataEvent, so both
        // have the same effect. It is done before super.onStop() runs.
        onClearImpressionDataEvent(ClearImpressionDataEvent())
        super.onStop()
    }
}
