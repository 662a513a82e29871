package com.lanlevan.lanlevan.start

import android.content.Intent
import com.eldatra.takeover.ui.TakeOverActivity
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Gecko's locales as the device drives them: once the takeover has made the Gecko runtime, a change of the device's locale
 * (ACTION_LOCALE_CHANGED) reaches the locale manager's receiver, which gives the runtime the device's locales, the new one first.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class GeckoLocaleTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    /**
     * Captured when the test instance is built. The default locale is JVM-wide, so it is restored
     * after the test.
     */
    private val before = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(before)
        Host.stop()
    }

    @Test
    fun aLocaleChangeGivesGeckoTheDevicesLocales() {
        // has_entered_takeover in the device's prefs sends the start to the takeover (asserted
        // below), which makes the Gecko runtime.
        val activity = Host.launch(tokens, device = { it.putBoolean("has_entered_takeover", true) }) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        }
        assertEquals(TakeOverActivity::class.java, activity.javaClass)
        val app = RuntimeEnvironment.getApplication()
        // Set before the broadcast, since the receiver reads the device's locales when the
        // broadcast arrives.
        Locale.setDefault(Locale.CANADA_FRENCH)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        // Lets the broadcast be delivered and handled before the runtime is read.
        Host.settle()
        val runtime = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).geckoRuntimeProvider.get()
        // The locales are language tags; the new locale comes first.
        assertEquals("fr-CA", runtime.settings.locales?.first())
    }
}
