/*
 * Receives AlertDialogEvent posts from the default EventBus while its observed lifecycle is
 * resumed. Each event is passed to lifecycleHandler as a ShowAlertDialogAction that carries both
 * this handler and the event.
 */
package com.lanlevan.lanlevan.fetchlib.handlers

import alerts.AlertDialogEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import dialogs.ShowAlertDialogAction
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import subscriptions.registerSafely
import subscriptions.unregisterSafely

internal class AlertDialogHandler(
    private val lifecycleHandler: LifecycleHandler,
    private val eventBus: EventBus
) : LifecycleObserver {

    private var dialog: AlertDialog? = null

    @Subscribe
    fun onAlertDialogEvent(alertDialogEvent: AlertDialogEvent) {
        // A plain @Subscribe runs on the posting thread, so the dialog work is handed to
        // lifecycleHandler instead of being done here.
        lifecycleHandler.post(ShowAlertDialogAction(this, alertDialogEvent))
    }

    fun dismissDialog() {
        try {
            // cancel runs only while the dialog still has a window. The field is cleared either
            // way unless cancel throws, and any exception is printed and logged rather than
            // rethrown.
            if (dialog?.window != null) dialog?.cancel()
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.getInstance().logException(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Subscribes to the default bus instance between ON_RESUME and ON_PAUSE, so events posted
        // while paused are missed.
        EventBus.getDefault().registerSafely(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        EventBus.getDefault().unregisterSafely(this)
    }
}
