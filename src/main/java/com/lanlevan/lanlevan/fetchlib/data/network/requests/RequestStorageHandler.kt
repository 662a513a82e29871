/*
 * Mirrors the lifecycle events it observes from another owner into its own LifecycleRegistry, so
 * it can act as a LifecycleOwner whose state follows the observed one. Between ON_START and
 * ON_STOP it is subscribed to the injected EventBus. While subscribed, each RequestData event it
 * receives leads to a call to requestDataHandler.sendRequestData. The registry starts in CREATED,
 * so the start handler has to run before any event can arrive.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.requests

import analytics.AnalyticsRecorder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import dispatch.CoroutineContextProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import requesthandling.RequestDataHandler
import storage.RequestDataDao
import subscriptions.registerSafely
import subscriptions.unregisterSafely

class RequestStorageHandler(
    private val requestDataDao: RequestDataDao,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val requestDataHandler: RequestDataHandler,
    private val eventBus: EventBus,
    private val analyticsRecorder: AnalyticsRecorder
) : LifecycleObserver, LifecycleOwner {
    /**
     * Lazy because LifecycleRegistry takes this object as its owner. The init block reads value,
     * so the registry is in fact built during construction.
     */
    private val lifecycleRegistry: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(this) }

    init {
        // CREATED is the state a freshly built owner would have, so the ON_START and ON_RESUME
        // handlers move it forward from there.
        lifecycleRegistry.value.currentState = Lifecycle.State.CREATED
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry.value

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumed() {
        lifecycleRegistry.value.currentState = Lifecycle.State.RESUMED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        lifecycleRegistry.value.currentState = Lifecycle.State.STARTED
        // The subscription exists only from ON_START until the matching ON_STOP, so events posted
        // while stopped are not received.
        eventBus.registerSafely(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pause steps back to STARTED, not CREATED, following the Android state order in which
        // ON_PAUSE leaves an owner started.
        lifecycleRegistry.value.currentState = Lifecycle.State.STARTED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        lifecycleRegistry.value.currentState = Lifecycle.State.CREATED
        eventBus.unregisterSafely(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleRegistry.value.currentState = Lifecycle.State.DESTROYED
    }

    @Subscribe
    fun onRequestCompleted(requestData: RequestData) {
        // Calls sendRequestData through a bound function reference, which behaves the same as
        // calling it directly.
        requestDataHandler::sendRequestData.invoke()
    }
}
