package com.lanlevan.lanlevan.start

import app.update.AppUpdateInfo
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.deprecate.activities.AppUpdateActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The forced app update: a signed-in user whom the backend's user answer asks to update (`appUpdate` FORCED) is sent
 * by the splash to the update screen before anything else; back leaves it. A user with no update asked goes on to main.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForcedUpdateTest {
    @After
    fun stopBackend() = Host.stop()

    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")

    @Test
    fun aForcedUpdateShowsTheUpdateScreen() {
        // Returns the first activity the splash starts, which is what the asserts below check.
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), appUpdate = AppUpdateInfo.FORCED)
            it.users["user-2"] = NetworkUser.MOCK.copy(id = "user-2", semaphores = emptyMap())
        }
        assertEquals(AppUpdateActivity::class.java, activity.javaClass)
        var texts = emptyList<String>()
        assertTrue(texts.toString(), Host.waitFor(Duration.ofSeconds(10)) {
            // Draws a frame before each read, so the texts match the latest state.
            Host.draw(activity); texts = Host.visibleTexts(activity)
            activity.getString(R.string.deprecated_title) in texts && activity.getString(R.string.deprecated_update_button) in texts
        })
        // Back dismisses the screen (the activity finishes).
        (activity as AppUpdateActivity).onBackPressedDispatcher.onBackPressed()
        // Finishing does not happen at once; waits up to 5 s.
        assertTrue(Host.waitFor(Duration.ofSeconds(5)) { activity.isFinishing })
    }

    @Test
    fun noUpdateAskedGoesOnToMain() {
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap(), appUpdate = AppUpdateInfo.NONE)
        }
        // With NONE the splash goes straight to main; no update screen comes first.
        assertEquals(MainActivity::class.java, activity.javaClass)
    }
}
