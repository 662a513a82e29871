/*
 * Keeps this object, and subclasses such as the event handler, registered on the default EventBus
 * from ON_CREATE until ON_STOP. ON_START registers it again after a stop, and the flag prevents a
 * double unregister.
 */
package com.lanlevan.lanlevan.utils.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.util.registerIfAbsent as registerSubscriber
import app.ui.util.unregisterIfPresent as unregisterSubscriber
import org.greenrobot.eventbus.EventBus

open class AnalyticsLifecycleObserver() : LifecycleObserver {
	private var registered = false

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	fun onCreate() {
		EventBus.getDefault().registerSubscriber(this)
		registered = true
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		if (!registered) {
			EventBus.getDefault().registerSubscriber(this)
			registered = true
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	open fun onStop() {
		if (registered) {
			EventBus.getDefault().unregisterSubscriber(this)
			registered = false
		}
	}

}
