package com.lanlevan.lanlevan.start

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import ej.SemaphoreName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The background location as the device drives it: after a reboot, BOOT_COMPLETED reaches the boot receiver that an earlier
 * registration left enabled, which registers the updates again with the device's fused provider (the user allowed location,
 * and the user's semaphore allows listening); a location that the provider then delivers reaches the update receiver.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BackgroundLocationTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aRebootRegistersTheLocationUpdatesAgain() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // The device preference records that background location was on before the reboot.
        Host.launch(tokens, device = { it.putBoolean("background_location_query_enabled", true) }) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("background_location" to "true"))
        }
        val app = RuntimeEnvironment.getApplication()
        // Fine location granted and the fused provider on, as the re-registration needs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        val semaphores = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).semaphoreRepositoryProvider.get()
        // Waits for the semaphore to reach the repository before the reboot, since registering
        // checks it.
        assertTrue(Host.waitFor { semaphores.isSemaphoreEnabled(SemaphoreName.BACKGROUND_LOCATION) })
        // Enabled by hand, as an earlier registration leaves it.
        app.packageManager.setComponentEnabledSetting(ComponentName(app, "com.lanlevan.lanlevan.utils.receivers.OnBootReceiver"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Exactly one pending intent for the fused provider; single() fails on none or a duplicate
        // registration.
        val updates = shadowOf(locations).getLocationUpdatePendingIntents(LocationManager.FUSED_PROVIDER).single()
        // Delivers the saved intent with a location under KEY_LOCATION_CHANGED, as the provider
        // would.
        deliver(shadowOf(updates).savedIntent.putExtra(LocationManager.KEY_LOCATION_CHANGED,
            Location(LocationManager.FUSED_PROVIDER).apply { latitude = 41.88; longitude = -87.63 }))
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // Waits until the stored latitude reads back as 41.88f; the default 0f means nothing was
        // stored yet.
        assertTrue(Host.waitFor { preferences.getFloat("last_event_latitude", 0f) == 41.88f })
        // The longitude is stored as a float too.
        assertEquals(-87.63f, preferences.getFloat("last_event_longitude", 0f))
    }

    /** A reboot after the user took location away: the boot receiver drops the registration (no updates, the receiver disabled). */
    @Test
    fun aRebootWithoutLocationAllowedDropsTheRegistration() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens, device = { it.putBoolean("background_location_query_enabled", true) }) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("background_location" to "true"))
        }
        val app = RuntimeEnvironment.getApplication()
        val boot = ComponentName(app, "com.lanlevan.lanlevan.utils.receivers.OnBootReceiver")
        // Here no location permission is granted, unlike the test above.
        app.packageManager.setComponentEnabledSetting(boot, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        deliver(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The boot receiver disables itself.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(boot))
        // The default true makes this pass only if the key was written false.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(app).getBoolean("background_location_query_enabled", true))
        // No provider has any update registration left.
        assertTrue(shadowOf(app.getSystemService(LocationManager::class.java)).getLocationUpdatePendingIntents().isEmpty())
    }

    /** Hands [intent] to the receiver that the manifest declares for it, as the system does. */
    private fun deliver(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app; single() fails if none or more than one
        // receiver takes the intent.
        val info = app.packageManager.queryBroadcastReceivers(intent.setPackage(app.packageName), 0).single().activityInfo
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
    }
}
