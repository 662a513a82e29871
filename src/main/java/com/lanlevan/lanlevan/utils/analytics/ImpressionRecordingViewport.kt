package com.lanlevan.lanlevan.utils.analytics

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import app.events4.SemaphoreRefreshEvent
import impressions.SetImpressionableViewportEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A view that is used as a reference for the on-screen viewport
 * for recording impressions.
 *
 * While the [viewportIsActive] flag is true, every draw of this view
 * posts an event so that impressions get (re)-recorded.
 */
class ImpressionRecordingViewport : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    /**
     * Defaults to true, so a new viewport posts on every draw until a caller turns it off.
     */
    var viewportIsActive: Boolean = true

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (viewportIsActive) {
            // Posted after super.draw so the event follows a completed draw of this view.
            EventBus.getDefault().post(SetImpressionableViewportEvent(this))
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers only while attached, so a detached viewport gets no refresh events; the
        // IfAbsent form tolerates repeated attaches.
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregisterIfPresent(this)
    }

    @Subscribe
    fun onSemaphoreRefreshEvent(event: SemaphoreRefreshEvent) {
        // A refresh with no user posts nothing, regardless of viewportIsActive.
        if (event.user != null) {
            // the refresh carries a user, so record impressions right away
            EventBus.getDefault().post(SetImpressionableViewportEvent(this))
        }
    }

}
