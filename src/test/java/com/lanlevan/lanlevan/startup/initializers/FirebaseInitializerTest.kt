package com.lanlevan.lanlevan.startup.initializers

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class FirebaseInitializerTest {
    @Test
    fun withoutDefaultFirebaseOptionsStartupGoesOnWithNoApp() {
        val base = RuntimeEnvironment.getApplication()
        // resources that hold no default app's options (no google_app_id)
        val context = object : ContextWrapper(base) {
            override fun getResources(): Resources = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
                override fun getIdentifier(name: String?, defType: String?, defPackage: String?) = 0
            }
        }
        // (no default app may exist yet: one that an earlier test of this sandbox set up is put back afterwards)
        @Suppress("UNCHECKED_CAST")
        val apps = FirebaseApp::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableMap<String, FirebaseApp>
        val earlier = HashMap(apps)
        apps.clear()
        try {
            FirebaseInitializer().create(context)
            assertTrue(apps.isEmpty())
        } finally {
            apps.clear()
            apps.putAll(earlier)
        }
    }
}
