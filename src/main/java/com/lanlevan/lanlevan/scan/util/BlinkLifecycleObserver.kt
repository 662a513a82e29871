/*
 * Each handler writes a breadcrumb to the crash logger before calling the matching recognizer
 * method, so if that call throws, the last logged line names the lifecycle step that failed. The
 * recognizer gets its create, start, resume, pause, stop and destroy calls in whatever order the
 * observed lifecycle owner emits them.
 */
package com.lanlevan.lanlevan.scan.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.microblink.RecognizerView
import crashlytics.CrashlyticsLogger

/**
 * Forwards lifecycle events to the Microblink recognizer view, logging each one.
 */
class BlinkLifecycleObserver(
        private val recognizer: RecognizerView,
        private val crashlytics: CrashlyticsLogger = CrashlyticsLogger.getInstance()) : LifecycleObserver {
    companion object

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        crashlytics.log("Recognizer Lifecycle: create")
        recognizer.create()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        crashlytics.log("Recognizer Lifecycle: destroy")
        recognizer.destroy()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        crashlytics.log("Recognizer Lifecycle: pause")
        recognizer.pause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        crashlytics.log("Recognizer Lifecycle: resume")
        recognizer.resume()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        crashlytics.log("Recognizer Lifecycle: start")
        recognizer.start()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        crashlytics.log("Recognizer Lifecycle: stop")
        recognizer.stop()
    }
}
