package com.lanlevan.lanlevan.start

import android.content.Intent
import android.net.Uri
import app.di2.AppComponentProvider
import backend.LocalBackend
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.galsavex.feature.impl.views.activities.PelmedorOAuthActivity
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.activities.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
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
 * Connecting an e-mail account for e-receipts from the landing: a tap on a provider not connected opens the provider's
 * authorization page in the browser (through the app's sign-in activity); the page's redirect, handed back as the browser
 * would, brings the code that the app exchanges with the provider, and the landing shows the account connected. A provider
 * that denies the sign-in shows the sign-in error, and the account stays not connected. An account to connect again (its
 * stored credential has lost its secret) signs in the same way.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptConnectTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun anAccountSignedInAtItsProviderShowsConnected() {
        val activity = tapOutlookOnTheLanding { it.oauthAccounts["outlook"] = "a@b.c" }
        signInThroughTheBrowser(activity)
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it && "Connected label" in it } }
        // Each row's state label is the text right after the provider's name.
        check(rows[rows.indexOf("Outlook") + 1] == "Connected label") { rows }
    }

    @Test
    fun aDeniedSignInShowsTheErrorAndLeavesTheAccountNotConnected() {
        // There is no account at the provider, so the sign-in is denied.
        val activity = tapOutlookOnTheLanding {}
        signInThroughTheBrowser(activity)
        Host.await(activity) { Host.text(activity, "Error signing in") }
        // Dismisses the error with its OK button before the row is read.
        Host.tap(Host.await(activity) { Host.text(activity, "Fetch ok") })
        // Waits for the error text to be gone, so the row read is the landing's.
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it && "Error signing in" !in it } }
        check(rows[rows.indexOf("Outlook") + 1] == "Not connected label") { rows }
    }

    @Test
    fun anAccountToConnectAgainSignsInAgainAndShowsConnected() {
        lateinit var backend: LocalBackend
        // The backend is kept so the test can check its connections after the sign-in.
        val activity = tapOutlookOnTheLanding(storedWithoutSecret = "a@b.c") { backend = it; it.oauthAccounts["outlook"] = "a@b.c" }
        signInThroughTheBrowser(activity)
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it && "Connected label" in it } }
        check(rows[rows.indexOf("Outlook") + 1] == "Connected label") { rows }
        // The server holds exactly this one address for Outlook.
        check(backend.pelmedorConnections["outlook"] == setOf("a@b.c")) { backend.pelmedorConnections }
    }

    /** [storedWithoutSecret]: the username of a stored Outlook credential without its password, which the landing offers to connect again. */
    private fun tapOutlookOnTheLanding(storedWithoutSecret: String? = null, setUp: (LocalBackend) -> Unit): MainActivity {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            // The authorization page is on the local backend, so the test can fetch it as a
            // browser would. Its redirect_uri uses the app's scheme.
            val page = "${it.url}pelmedor/oauth/authorize/outlook?redirect_uri=lanlevan://oauth&code_challenge=[CHALLENGE]&method=[METHOD]"
            it.pelmedorProviders += NetworkPelmedorProvider("outlook", NetworkConnectionType.EMAIL_API, NetworkDisconnectType.DEFAULT,
                NetworkScanType.EMAIL_API, NetworkProviderType.EMAIL, "Outlook", null, null,
                properties = mapOf("authURL" to page, "usePKCE" to "true"), enabled = true, displayCategory = "email")
            setUp(it)
        } as MainActivity
        storedWithoutSecret?.let { username ->
            val pelmedor = (AppComponentProvider.appComponent as AppComponent).pelmedorAccountManager()
            // check fails the test if the credential was not stored.
            runBlocking { check(pelmedor.insertPelmedorCredential("outlook", providerUsername = username, providerAppPassword = null)) }
        }
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Outlook" in it } }
        // A credential without its password shows "Connect label". No credential shows "Not
        // connected label".
        val state = if (storedWithoutSecret == null) "Not connected label" else "Connect label"
        check(rows[rows.indexOf("Outlook") + 1] == state) { rows }
        Host.tap(Host.await(activity) { Host.text(activity, "Outlook") })
        return activity
    }

    /**
     * The sign-in activity that the landing started opens the authorization page in the browser; the test is the browser: it
     * asks the provider's page (the backend stand-in) and hands its redirect back to the activity, whose result goes to the app.
     */
    private fun signInThroughTheBrowser(activity: MainActivity) {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric only records the start, so the test builds the sign-in activity itself from
        // the recorded intent.
        val signIn = Host.await(activity) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == PelmedorOAuthActivity::class.java.name } }
        val controller = Robolectric.buildActivity(PelmedorOAuthActivity::class.java, signIn).setup()
        // setup() ran the sign-in activity, whose start of the browser on the authorization page
        // is the next recorded intent.
        val page = checkNotNull(shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }) { "no page opened" }.data.toString()
        // Redirects are not followed, because the Location header, in the app's scheme, is what
        // the browser hands back.
        val browser = (URL(page).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        // A status other than 302 means no redirect and so no code. The message shows the page and
        // its status.
        check(browser.responseCode == 302) { "$page: ${browser.responseCode}" }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(browser.getHeaderField("Location"))))
        // Robolectric delivers no result by itself, so the sign-in activity's result is handed to
        // the landing here.
        shadowOf(activity).receiveResult(signIn, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        // Ends the sign-in activity's lifecycle so it does not outlive this sign-in.
        controller.pause().stop().destroy()
    }
}
