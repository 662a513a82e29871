package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import androidx.startup.Initializer
import modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module

/**
 * Startup step that starts the global Koin application with the app context and [modules].
 */
class KoinInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Starts the global Koin application; only one may be started per process: a second
        // start throws KoinApplicationAlreadyStartedException rather than replacing the first.
        GlobalContext.startKoin {
            androidContext(context)
            modules(modules)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }

    companion object {
        @JvmField
        val modules: List<Module> = AppModules.modules
    }
}
