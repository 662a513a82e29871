package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import app.cache.a1_2
import com.google.android.gms.internal.measurement.n_2
import app.logging.a_2
import hx0.h_2
import com.facebook.FacebookSdk
import androidx.startup.Initializer

class FacebookInitializer : Initializer<Any> {
    /**
     * Runs after FirebaseInitializer, so the crash reporting used in the catch block is already
     * set up.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(FirebaseInitializer::class.java)

    override fun b(context: Context): Any {
        try {
            // Configure the SDK before initializing it.
            FacebookSdk.f = n_2.c("g3h64fg_2hc34c3h_3f2gg7a`f2hbf6d")
            val applicationId = n_2.c("e`dfabegge_bf_e")
            a1_2.b(applicationId, "applicationId")
            FacebookSdk.d = applicationId
            // SDK initialization is serialized on the y_2 class lock.
            synchronized(FacebookSdk::class.java) { FacebookSdk.sdkInitialize(context) }
        } catch (e: Exception) {
            h_2.a().b(e)
            a_2.a.a("failed to initialize Facebook SDK: $e")
        }
        return FacebookSdk.a
    }
}
