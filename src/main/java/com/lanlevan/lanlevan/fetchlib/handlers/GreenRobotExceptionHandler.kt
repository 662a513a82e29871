/*
 * Listens, while its observed lifecycle is started, for the SubscriberExceptionEvent that EventBus
 * posts when a subscriber method throws. It logs a fixed message and passes the throwable to
 * DefaultErrorHandlingUtils.report with a null second argument.
 */
package com.lanlevan.lanlevan.fetchlib.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlevan.lanlevan.utils.DefaultErrorHandlingUtils
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import subscriptions.registerSafely
import subscriptions.unregisterSafely

/**
 * Exception handler class that catches green robot errors
 */
internal class GreenRobotExceptionHandler : LifecycleObserver {

    @Subscribe
    fun onGreenRobotError(event: SubscriberExceptionEvent) {
        Logger.getInstance().log("An error occurred in a subscription callback")
        // The event's throwable is the exception raised by the failing subscriber method.
        DefaultErrorHandlingUtils.report(event.throwable, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Registered on the default bus, which is where these events are posted for its
        // subscribers.
        EventBus.getDefault().registerSafely(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.getDefault().unregisterSafely(this)
    }
}
