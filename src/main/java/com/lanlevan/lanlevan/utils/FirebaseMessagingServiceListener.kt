/*
 * Handles Firebase push callbacks: each one first records the end of the app-setup startup
 * milestone at the current time. Incoming messages are then passed to Iterable's handler. A new
 * token is logged, the push registration is refreshed and AppsFlyer's uninstall-tracking token is
 * updated. The tracker is a lateinit injected field, so it must be injected before either callback
 * runs.
 */
package com.lanlevan.lanlevan.utils

import app.diagnostics.BaseMessagingService
import app.push.PushRegistrar
import app.telemetry.StartupTimingTracker
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.iterable.iterableapi.IterableLogger
import javax.inject.Inject

class FirebaseMessagingServiceListener : BaseMessagingService() {
    @Inject lateinit var launchTimingsCollector: StartupTimingTracker

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Both callbacks end the same milestone, so whichever Firebase event arrives first marks
        // the end of app setup.
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        IterableLogger.d("itblFCMMessagingService", "New Firebase Token generated: ${IterableFirebaseMessagingService.c()}")

        // refresh the push registration for the new token
        PushRegistrar.instance.refreshRegistration()

        // hand the new token to AppsFlyer for uninstall tracking
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
