package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import ba.b_2
import com.eldatra.nexus.feature.views.components.ComponentLambda
import modules.AppModules
import u51.d_2

/**
 * Startup step that starts the global Koin application from ComponentLambda(3, context).
 */
class KoinInitializer : b_2<Unit> {

    override fun b(context: Context) {
        val appDeclaration = ComponentLambda(3, context)
        // Starts the global Koin application; only one may be started per process
        synchronized(s51.a_2) {
            val koinApplication = q51.b_2()
            // The check runs under the lock, so two concurrent callers cannot both pass it; a
            // second start throws rather than replacing the first.
            if (s51.a_2.b != null) {
                throw d_2("A Koin Application has already been started")
            }
            // The global reference is set before the declaration runs, so code inside the
            // declaration can already reach it.
            s51.a_2.b = koinApplication.a
            appDeclaration.invoke(koinApplication)
            koinApplication.a.a()
        }
    }

    override fun a(): List<Class<out b_2<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }

    companion object {
        @JvmField
        val modules: List<x51.a_2> = AppModules.modules
    }
}
