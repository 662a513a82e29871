package com.lanlevan.lanlevan.start

import android.content.Intent
import android.net.Uri
import backend.LocalBackend
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.galsavex.feature.impl.views.activities.PelmedorOAuthActivity
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * Disconnecting a connected e-receipt account: a tap on the connected provider on the landing opens its sheet, whose disconnect
 * tells the server (the provider's disconnect type is the partner one) and removes the stored credential; the landing shows the
 * provider not connected. A server that no longer holds the account refuses (404): the app still removes its credential.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptDisconnectTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aDisconnectedAccountLeavesTheServerAndShowsNotConnected() {
        val (activity, backend) = connectOutlook()
        check(backend.pelmedorConnections["outlook"] == setOf("a@b.c")) { backend.pelmedorConnections }
        disconnectOutlook(activity)
        // Passes whether the server drops the provider's key or leaves an empty set.
        check(backend.pelmedorConnections["outlook"].isNullOrEmpty()) { backend.pelmedorConnections }
    }

    @Test
    fun anAccountTheServerNoLongerHoldsIsStillRemovedFromTheApp() {
        val (activity, backend) = connectOutlook()
        // The server forgets the account, so the disconnect below is refused. The landing must
        // still show "Not connected label".
        backend.pelmedorConnections.clear()
        disconnectOutlook(activity)
    }

    private fun disconnectOutlook(activity: MainActivity) {
        Host.tap(Host.await(activity) { Host.text(activity, "Outlook") })
        // The disconnect is on the provider's sheet, which opens after the tap on the connected
        // provider.
        Host.tap(Host.await(activity) { Host.text(activity, "Pelmedor disconnect Outlook") })
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it && "Not connected label" in it } }
        // The state label is the text right after the provider's name.
        check(rows[rows.indexOf("Outlook") + 1] == "Not connected label") { rows }
    }

    /** Signs the user's Outlook account in from the landing, as the browser would, and waits for the landing to show it connected. */
    private fun connectOutlook(): Pair<MainActivity, LocalBackend> {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        lateinit var backend: LocalBackend
        val activity = Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            val page = "${it.url}pelmedor/oauth/authorize/outlook?redirect_uri=lanlevan://oauth&code_challenge=[CHALLENGE]&method=[METHOD]"
            // The PARTNER_API disconnect type makes the disconnect go to the server, which the
            // first test sees in pelmedorConnections.
            it.pelmedorProviders += NetworkPelmedorProvider("outlook", NetworkConnectionType.EMAIL_API, NetworkDisconnectType.PARTNER_API,
                NetworkScanType.EMAIL_API, NetworkProviderType.EMAIL, "Outlook", null, null,
                properties = mapOf("authURL" to page, "usePKCE" to "true"), enabled = true, displayCategory = "email")
            // The provider's account that the redirect's code resolves to.
            it.oauthAccounts["outlook"] = "a@b.c"
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        Host.tap(Host.await(activity) { Host.text(activity, "Outlook") })
        val app = RuntimeEnvironment.getApplication()
        val signIn = Host.await(activity) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PelmedorOAuthActivity::class.java.name } }
        val controller = Robolectric.buildActivity(PelmedorOAuthActivity::class.java, signIn).setup()
        val page = checkNotNull(shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }) { "no page opened" }.data.toString()
        val browser = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // The Location header carries the code back to the sign-in activity, as the browser would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(browser.getHeaderField("Location"))))
        shadowOf(activity).receiveResult(signIn, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        controller.pause().stop().destroy()
        // The landing is read only once it shows Outlook connected, so each test starts from a
        // connected account.
        Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it && "Connected label" in it } }
        return activity to backend
    }
}
