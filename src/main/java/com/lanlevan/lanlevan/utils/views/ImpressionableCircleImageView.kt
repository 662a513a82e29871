/*
 * Circular image view that joins impression tracking over the default EventBus, subscribing only
 * between window attach and detach. When a screen event names its parent id, it reposts an
 * on-screen or off-screen event under its own uuid. Debug events carrying that uuid change its
 * background.
 */
package com.lanlevan.lanlevan.utils.views

import android.content.Context
import androidx.camera.core.impl.g_2
import impressiondebug.ImpressionDebugStateChangeEvent
import impressionevents.ViewClickImpressionEvent
import impressionevents.ViewImpressionEvent
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent
import impressions.ImpressionViewEvent
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.registerIfAbsent
import util.unregisterIfPresent
import app.viewholder.ParentViewHolderScreenEvent

class ImpressionableCircleImageView(
        context: Context,
        val parentImpressionUUID: String,
        impressionEvent: ViewImpressionEvent?,
        impressionClickEvent: ViewClickImpressionEvent?
) : CircleImageView(context) {

    val impressionEvent: ImpressionEvent? = impressionEvent
    val impressionClickEvent: ComposeImpressionEvent? = impressionClickEvent

    /**
     * Built by passing a fresh random UUID string and the parent id to g_2.b, so each instance
     * gets its own id alongside the parent's.
     */
    val uuid: String = g_2.b(UUID.randomUUID().toString(), parentImpressionUUID)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregisterIfPresent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImpressionDebugStateChangeEvent(event: ImpressionDebugStateChangeEvent) {
        if (event.uuid == uuid) {
            setBackgroundResource(event.debugState.backgroundRes())
        }
    }

    /**
     * No thread mode is given, so EventBus uses its default and runs this handler on the thread
     * that posted the event.
     */
    @Subscribe
    fun onParentViewHolderScreenEvent(event: ParentViewHolderScreenEvent) {
        // Views built without an impression event ignore screen changes, as do views whose parent
        // id differs.
        if (impressionEvent != null && event.parentUUID == parentImpressionUUID) {
            if (event.onScreen) {
                EventBus.getDefault().post(ImpressionViewEvent.ViewOnScreenEvent(uuid,
                                impressionEvent,
                                this))
            } else {
                EventBus.getDefault().post(ImpressionViewEvent.ViewOffScreenEvent(uuid))
            }
        }
    }
}
