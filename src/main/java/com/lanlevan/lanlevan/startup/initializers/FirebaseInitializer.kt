package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import app.logging.Logger2
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.android.getInstallerPackage
import androidx.startup.Initializer

class FirebaseInitializer : Initializer<Any> {
    /**
     * TimberInitializer must run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(TimberInitializer::class.java)

    override fun create(context: Context): Any {
        // Set up the default app unless it already exists. With no default options found in the
        // resources the app stays null (FirebaseApp logs why); startup continues without Crashlytics
        // and only the failure is logged.
        val app = FirebaseApp.initializeApp(context)
        if (app == null) Logger2.broadcaster.logDebug("FirebaseApp initialization unsuccessful")
        else Logger2.broadcaster.logDebug("FirebaseApp initialization successful")
        if (app == null) return Unit

        // The installer package is attached as a crash-report key.
        FirebaseCrashlytics.getInstance().setCustomKey("installer_package", context.getInstallerPackage())

        // Turn on crash data collection and persist the setting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        return FirebaseApp.getInstance()
    }
}
