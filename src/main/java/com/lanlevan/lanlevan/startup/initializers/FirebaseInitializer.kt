package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import android.util.Log
import app.installer.f_2
import app.installer.j_2
import app.logging.a_2
import hx0.h_2
import app.common.android.ContextExtensionsKt
import androidx.startup.Initializer

class FirebaseInitializer : Initializer<f_2> {
    /**
     * TimberInitializer must run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(TimberInitializer::class.java)

    override fun b(context: Context): f_2 {
        // Set up the default app unless it already exists.
        val app = synchronized(f_2.k) {
            // Holding the f_2.k lock means concurrent callers reuse one default app instead of
            // each creating their own.
            if (f_2.l.containsKey("[DEFAULT]")) {
                f_2.c()
            } else {
                val options = j_2.a(context)
                if (options == null) {
                    Log.w(
                        "FirebaseApp",
                        "Default FirebaseApp failed to initialize because no default options were found. This usually means that com.google.gms:google-services was not applied to your gradle project."
                    )
                    // With no options the app stays null; startup continues and only the failure
                    // is logged.
                    null
                } else {
                    f_2.f(context, options)
                }
            }
        }
        if (app == null) a_2.a.a("FirebaseApp initialization unsuccessful")
        else a_2.a.a("FirebaseApp initialization successful")

        // The installer package is attached as a crash-report key.
        h_2.a().c("installer_package", ContextExtensionsKt.getInstallerPackage(context))

        // Turn on crash data collection and persist the setting.
        val dataCollection = h_2.a().a.b
        synchronized(dataCollection) {
            // The enabled flag is written to preferences as well, so the setting persists across
            // restarts.
            dataCollection.f = false
            dataCollection.g = true
            val editor = dataCollection.a.edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            editor.apply()
            synchronized(dataCollection.c) {
                // Under lock c, d is completed once when collection becomes enabled, with e
                // recording that. When collection is disabled, d is swapped for a fresh lu0.j_2 so
                // a later enable can complete it again.
                if (dataCollection.a()) {
                    if (!dataCollection.e) {
                        dataCollection.d.d(null)
                        dataCollection.e = true
                    }
                } else if (dataCollection.e) {
                    dataCollection.d = lu0.j_2()
                    dataCollection.e = false
                }
            }
        }
        // f_2.c() is still called when the app above is null.
        return f_2.c()
    }
}
