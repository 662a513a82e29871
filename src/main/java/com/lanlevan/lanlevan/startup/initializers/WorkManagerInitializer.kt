package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import androidx.work.a_2
import app.crash.UserDataResetter
import app.resources.WorkerFactoryEntryPoint
import nb.o0_2
import androidx.startup.Initializer

class WorkManagerInitializer : Initializer<o0_2> {
    /**
     * FirebaseInitializer must run before this one.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(FirebaseInitializer::class.java)

    override fun b(context: Context): o0_2 {
        val entryPoint = v11.b_2.a(context, WorkerFactoryEntryPoint::class.java)
        val builder = a_2.a_3(0)
        builder.a = entryPoint.getEntryPoint()
        builder.b = UserDataResetter(context)
        // The configuration, with the Hilt worker factory and UserDataResetter, is installed
        // before o0_2.g fetches the instance.
        o0_2.h(context, a_2(builder))
        return o0_2.g(context)
    }
}
