/*
 * Configures and starts the Facebook SDK during app startup, after Firebase so that failures can
 * be sent to Crashlytics.
 */
package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import com.facebook.internal.Validate
import com.google.android.gms.internal.measurement.n_2
import app.logging.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.facebook.FacebookSdk
import androidx.startup.Initializer

class FacebookInitializer : Initializer<Any> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(FirebaseInitializer::class.java)

    override fun create(context: Context): Any {
        // The client token and application id are set before sdkInitialize; any exception in these
        // steps is recorded and logged, not rethrown, so startup goes on without the SDK.
        try {
            // Configure the SDK before initializing it.
            FacebookSdk.setClientToken(n_2.c("g3h64fg_2hc34c3h_3f2gg7a`f2hbf6d"))
            val applicationId = n_2.c("e`dfabegge_bf_e")
            // A null or empty id throws here, which skips setApplicationId and initialization.
            Validate.notNullOrEmpty(applicationId, "applicationId")
            FacebookSdk.setApplicationId(applicationId)
            // SDK initialization is serialized on the FacebookSdk class lock.
            synchronized(FacebookSdk::class.java) { FacebookSdk.sdkInitialize(context) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger2.broadcaster.logDebug("failed to initialize Facebook SDK: $e")
        }
        return Unit
    }
}
