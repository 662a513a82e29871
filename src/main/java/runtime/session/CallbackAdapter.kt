/*
 * Adapts one target object to three callback interfaces, and each method casts the target to the
 * type it needs, so a mismatched target throws ClassCastException. apply requires session.i to be
 * SESSION_INITIALIZED, collects the surfaces from session.h.b() into session.g, and moves i to
 * ON_CAPTURE_SESSION_STARTED. It then replays f and j. b invokes the target as a function, and c
 * installs a deferred CrashlyticsNative on an ActivityModule.
 */
package runtime.session

import android.util.Log
import androidx.camera.core.impl.w1_2
import f0.z0_2
import app.pool.h_2
import y.k0_2
import y.y1_2

class CallbackAdapter(private val target: Any) :
    dy0.a_2.a_3,
    lu0.f_2,
    t.a_2 {

    /**
     * i is set before g(config) and a(j) run, and j is cleared after a(j), so a pending j is
     * applied only once.
     */
    override fun apply(o: Any?): Any? {
        val session = target as y1_2
        h_2.a(
            "Invalid state state:" + session.i,
            session.i == y1_2.c_2.SESSION_INITIALIZED
        )
        val list =
            ArrayList<androidx.camera.core.impl.y1_2>()
        // Any element that is not androidx.camera.core.impl.y1_2 makes the cast below throw.
        for (surface in session.h.b()) {
            h_2.a(
                "Surface must be SessionProcessorSurface",
                surface is androidx.camera.core.impl.y1_2
            )
            list.add(
                surface as androidx.camera.core.impl.y1_2
            )
        }
        session.g = k0_2(
            session.d,
            list
        )
        z0_2.a(
            "ProcessingCaptureSession",
            "== onCaptureSessinStarted (id = " + session.m + ")"
        )
        session.a.f()
        session.i =
            y1_2.c_2.ON_CAPTURE_SESSION_STARTED
        val config: w1_2? =
            session.f
        if (config != null) {
            session.g(config)
        }
        if (session.j != null) {
            session.a(session.j)
            session.j = null
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(o: Any?) {
        (target as (Any?) -> Any?).invoke(o)
    }

    override fun c(deferred: dy0.b_2) {
        val module = target as ActivityModule
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Crashlytics native component now available.",
                null
            )
        }
        module.nativeComponent.set(deferred.get() as CrashlyticsNative)
    }
}
