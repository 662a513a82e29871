package com.lanlevan.lanlevan.start

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import backend.LocalBackend
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The push service as Firebase drives it: the service that the manifest declares for Firebase's messaging events is
 * created, gets a message and shows its notification, whose tap opens the screen its link names; a new token has
 * the user's push registration sent to the backend again.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {
    private val tokens = AuthTokens("user-1", "access-1", "refresh-1")
    private lateinit var backend: LocalBackend

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aPushMessageShowsItsNotificationWhoseTapOpensItsScreen() {
        // The brand is in both discover and the brand details, so the link's "Oat Farm" can lead
        // to a detail that shows "Oats for all".
        val brand = RawPartnerBrand("brand-1", "Oat Farm", null, "Grocery", "GROCERY", false, false, null, null, 1, null, null, null)
        val activity = launch {
            it.discover[tokens.userId] = DiscoverResponse(listOf(brand), null, emptyList(), null, null, null, null, null, null, null, null, null, null)
            it.brands[brand.id] = BrandDetailResponse(brand.id, "Oat Farm", null, "Grocery", "GROCERY", false, false, "Oats for all", null, null,
                null, 1, null, null, null)
        }
        // A data-only message; its url is an app link to the brands screen with the brand's name
        // URL-encoded.
        messagingService().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("title" to "Oat Farm", "body" to "Oats are in", "url" to "demoapp://brands?subActionValue=Oat%20Farm")).build())

        val app = RuntimeEnvironment.getApplication()
        // single() requires exactly one notification to have been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Oats are in", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Robolectric only records the activity start that the intent asks for; it is opened by
        // hand below.
        notification.contentIntent.send()
        // The app's task runs: its launcher activity is brought to the front with the link.
        Host.open(shadowOf(app).nextStartedActivity.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
        // The wait ends only when the destination is the brand detail and its description shows,
        // not on either alone.
        Host.await(activity) {
            Host.visibleTexts(activity).takeIf {
                activity.presenter.navController?.currentDestination?.id == R.id.discoverBrandDetailFragment && "Oats for all" in it
            }
        }
    }

    @Test
    fun aNewTokenSendsTheUsersPushRegistrationAgain() {
        launch()
        // The main screen registers once at its start; only a second registration comes of the token.
        assertTrue(Host.waitFor { backend.notificationsEnabled.remove(tokens.userId) != null })
        messagingService().onNewToken("token-2")
        assertTrue(Host.waitFor { backend.notificationsEnabled[tokens.userId] != null })
    }

    /** A push's link: a site link becomes an app link whose host is the link's last path segment, an app link names its screen itself, others none. */
    @Test
    fun aPushLinkNamesTheScreenItOpens() {
        val util = launch().pushNotificationUtil
        // The site link's path /app/brands gives "brands"; %20 is decoded, and the remaining query
        // key "Source" comes back lowercased as "source".
        val site = util.parseDeepLink(Uri.parse("https://www.demoapp.example/app/brands?subActionValue=Oat%20Farm&Source=Mail"))!!
        assertEquals(listOf("brands", "Oat Farm", mapOf("source" to "Mail")), listOf(site.showView, site.subActionValue, site.params))
        val app = util.parseDeepLink(Uri.parse("demoapp://myrewards?subAction=gift_cards"))!!
        assertEquals(listOf("myrewards", "gift_cards", null), listOf(app.showView, app.subAction, app.subActionValue))
        // A link on another host names no screen.
        assertNull(util.parseDeepLink(Uri.parse("https://other.example/brands")))
    }

    private fun launch(setUp: (LocalBackend) -> Unit = {}) = Host.launch(tokens) {
        backend = it
        it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        setUp(it)
    } as MainActivity

    /** The service that the manifest names for Firebase's messaging events, created as the system creates it. */
    private fun messagingService(): FirebaseMessagingService {
        val app = RuntimeEnvironment.getApplication()
        // The service is found by the intent Firebase uses, as declared in the manifest; single()
        // requires exactly one match.
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .single().serviceInfo
        // Built through Robolectric's service controller so that onCreate runs, as it would when
        // the system creates the service.
        return Robolectric.buildService(Class.forName(info.name).asSubclass(Service::class.java)).create().get() as FirebaseMessagingService
    }
}
