package com.lanlevan.lanlevan.fetchlib.activities

import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.FetchApplication
import com.lanlevan.lanlevan.start.Host
import com.lanlevan.lanlevan.start.StartRunner
import featureflags.WebViewSemaphore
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

/** The web screen, opened over the signed-in app as its callers open it (a title and a link). */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebActivityTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun viewScreenLoadsTheLink() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        val main = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf(WebViewSemaphore.key() to "true"))
        }
        val semaphores = ((RuntimeEnvironment.getApplication() as FetchApplication).generatedComponent() as AppComponent)
            .semaphoreRepositoryProvider.get()
        assertTrue("the user's semaphores were not stored", Host.waitFor { semaphores.isSemaphoreEnabled(WebViewSemaphore) })

        val web = Host.open(WebActivity.IntentBuilder.newIntent(main, "Terms", "https://example.com/terms")) as WebActivity
        assertEquals("https://example.com/terms", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
