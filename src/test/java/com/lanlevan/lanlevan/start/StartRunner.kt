package com.lanlevan.lanlevan.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/** Robolectric with the manifest's content providers installed before Application.onCreate and its services bound, as a device does. */
class StartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // This is called by name through reflection, so a renamed method fails at run time with
        // NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // A service of the app that a client binds is created and bound as a device does (Robolectric would otherwise
        // connect it with a null binder).
        System.setProperty("robolectric.bindRealServices", "true")
        // A device's last-resort handler reports a crash of any thread; the JVM's alone would let it pass unseen.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
        }
        // super sets up the application, so the settings above must be in place before it runs.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
