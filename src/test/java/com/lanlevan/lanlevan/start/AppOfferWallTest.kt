package com.lanlevan.lanlevan.start

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app offer wall: the main graph's global action opens AppOfferWallFragment, whose view model builds the user's offer
 * wall page on the app's own server (the CUSTOM environment's URL) and hands it to the screen's web view. An offer's store
 * link is handed to the store app; an offer's web page stays in the web view.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppOfferWallTest {
    /**
     * The user id here must appear in the offer wall page's query.
     */
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun theOfferWallShowsTheUsersPageAndOpensItsOffers() {
        activity = Host.launch(tokens) {
            // The backend serves this user with no semaphores.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        } as MainActivity
        openOfferWall()
        // Waits for a web view that has loaded a URL, since the page is built after the screen
        // opens.
        val webView = await { webView(activity.window.decorView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals("/explore/apps", page.path)
        // The page is on the backend the test runs, at 127.0.0.1.
        assertEquals("127.0.0.1", page.host)
        assertEquals("user-1", page.getQueryParameter("user_id"))
        assertEquals("android", page.getQueryParameter("os"))

        val client = shadowOf(webView).webViewClient
        // Clears earlier starts so the next started activity can only come from the tap.
        shadowOf(activity.application).clearNextStartedActivities()
        // True: the store link leaves the web view and is started as an activity with that URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, tap("market://details?id=com.example.farmdash")))
        assertEquals(Uri.parse("market://details?id=com.example.farmdash"), shadowOf(activity.application).nextStartedActivity.data)
        // False: the web view loads the https page itself and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, tap("https://offers.example/apps/word-quest")))
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }

    private fun openOfferWall() {
        // Waits for the nav controller, which may not exist right after launch.
        await { activity.presenter.navController }.navigate(R.id.action_global_app_offerwall_fragment)
    }

    /**
     * A main-frame GET with a user gesture, as a tap gives.
     */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun <T : Any> await(found: () -> T?): T = Host.await(activity, found)
}
