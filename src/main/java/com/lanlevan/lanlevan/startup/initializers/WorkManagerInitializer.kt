/*
 * Builds and installs the WorkManager configuration at startup, once Firebase has been set up, and
 * returns the resulting instance.
 */
package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.crash.UserDataResetter
import app.di2.EntryPointAccessor
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors

class WorkManagerInitializer : Initializer<WorkManager> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(FirebaseInitializer::class.java)

    override fun create(context: Context): WorkManager {
        val entryPoint = EntryPointAccessors.fromApplication(context, EntryPointAccessor::class.java)
        val builder = Configuration.Builder()
        // Workers are created by the factory obtained from the application's Hilt entry point.
        builder.setWorkerFactory(entryPoint.getEntryPoint())
        // Failures while WorkManager initializes are handed to UserDataResetter for this context.
        builder.setInitializationExceptionHandler(UserDataResetter(context))
        // The configuration, with the Hilt worker factory and UserDataResetter, is installed
        // before getInstance fetches the instance.
        WorkManager.initialize(context, builder.build())
        return WorkManager.getInstance(context)
    }
}
