package com.lanlevan.lanlevan.start

import com.eldatra.takeover.TakeOverGeckoDisabled
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigEntry
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The remote config: the start's sync (GET remote-config/device/<id>) writes the values the backend holds into
 * the remote-values store, and the app's RemoteConfig reads them.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteConfigSyncTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun startStoresBackendValues() {
        val activity = Host.launch { backend ->
            backend.remoteConfig[TakeOverGeckoDisabled.getKey()] = RemoteConfigEntry.BooleanEntry(TakeOverGeckoDisabled.getKey(), true)
        }
        // The app component's dispatcherProvider gives the remote config read here.
        val remoteConfig = ((activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).dispatcherProvider.get()

        // first() reads the store's current values on each poll until the flag is true.
        assertTrue(Host.waitFor { runBlocking { remoteConfig.preferencesFlow.first().getBoolean(TakeOverGeckoDisabled) } })
        // and it stays: the jobs that run on a change of the store (the semaphore flags' sync among them) keep it
        Host.settle(Duration.ofSeconds(2))
        // Read again after two seconds, so a later job rewriting the store would show up here.
        assertTrue(runBlocking { remoteConfig.preferencesFlow.first().getBoolean(TakeOverGeckoDisabled) })
    }
}
