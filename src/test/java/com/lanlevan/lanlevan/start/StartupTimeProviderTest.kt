package com.lanlevan.lanlevan.start

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

/**
 * The cold start's timing provider, which the manifest has made before the Application: it times the start until the
 * first screen after the splash, the main screen, is resumed.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartupTimeProviderTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun theColdStartIsTimedUntilTheMainScreenResumes() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        // Signed in, the launch goes past the splash to the main screen, which is where the timing
        // ends.
        Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
        // The provider logs this line only when the cold start is finished.
        assertTrue(ShadowLog.getLogsForTag("startup_time_provider_tag").any { it.msg.startsWith("Cold start finished after ") })
    }
}
