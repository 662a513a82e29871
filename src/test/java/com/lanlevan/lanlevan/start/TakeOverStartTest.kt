package com.lanlevan.lanlevan.start

import com.eldatra.takeover.ui.TakeOverActivity
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The takeover: a signed-in user whose app was left inside a takeover (TakeOverManagerImpl's flag, kept in the
 * device's preferences) is sent on by the launcher (PostAuthIntentUseCase) to TakeOverActivity, not MainActivity. Its view
 * model is made by the activity component's factory and the screen draws: with the Gecko browser (the default) its dark
 * background and spinner (the GeckoView stand-in loads no page).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TakeOverStartTest {
    /**
     * The user id in these tokens also keys the user that the backend serves below.
     */
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")

    /**
     * The backend is stopped after every test, whether it passes or fails.
     */
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun dueTakeoverOpensTakeOverScreen() {
        // The takeover flag is written into the device preferences before launch, so the start
        // routes on it.
        val activity = Host.launch(tokens, device = { it.putBoolean("has_entered_takeover", true) }) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        }

        // Launch returns whichever activity the start landed on, so its class is the result of the
        // routing.
        assertEquals(TakeOverActivity::class.java, activity.javaClass)
        // BrowserStateContent fills the window with the takeover's background (0xFF150627) behind the browser or its spinner
        Host.await(activity) { Host.draw(activity).takeIf { it.getPixel(it.width / 10, it.height / 3) == 0xFF150627.toInt() } }
    }
}
