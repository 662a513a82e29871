package com.lanlevan.lanlevan.start

import android.app.Activity
import android.content.Intent
import backend.LocalBackend
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.activities.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * Connecting a Gmail account for e-receipts from the landing: a tap on Gmail starts Google's sign-in activity (the device's,
 * here the test); the account it hands back goes with its server auth code to the server's e-mail auth, and the landing shows Gmail
 * connected. A cancelled sign-in shows the connection's error, and Gmail stays not connected.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptGmailConnectTest {
    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aGoogleAccountSignedInShowsGmailConnected() {
        lateinit var backend: LocalBackend
        // The server's e-mail auth turns this server auth code into the address it connects.
        val activity = tapGmailOnTheLanding { backend = it; it.googleAuthCodes["code-ann"] = "ann@example.com" }
        // serverAuthCode must equal the key set in googleAuthCodes. The far-off expiry, about
        // 4.6e15, stays within a Long even when multiplied by 1000.
        val account = GoogleSignInAccount.zab("""{"id":"g-1","email":"ann@example.com",
            "expirationTime":"${Long.MAX_VALUE / 2000}","grantedScopes":[],"obfuscatedIdentifier":"g-1","serverAuthCode":"code-ann"}""")
        // The signed-in account goes back in the result's extras.
        answerGoogleSignIn(activity, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Gmail" in it && "Connected label" in it } }
        check(rows[rows.indexOf("Gmail") + 1] == "Connected label") { rows }
        check(backend.pelmedorConnections["gmail"] == setOf("ann@example.com")) { backend.pelmedorConnections }
    }

    @Test
    fun aCancelledSignInShowsTheErrorAndLeavesGmailNotConnected() {
        val activity = tapGmailOnTheLanding {}
        // A cancel carries no account.
        answerGoogleSignIn(activity, Activity.RESULT_CANCELED, null)
        Host.await(activity) { Host.text(activity, "Generic server error") }
        // Dismisses the error before the row is read.
        Host.tap(Host.await(activity) { Host.text(activity, "Fetch ok") })
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Gmail" in it && "Generic server error" !in it } }
        check(rows[rows.indexOf("Gmail") + 1] == "Not connected label") { rows }
    }

    /** The user's semaphore has the account authenticated through the server's e-mail auth (the code's flag). */
    private fun tapGmailOnTheLanding(setUp: (LocalBackend) -> Unit): MainActivity {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        val activity = Host.launch(tokens) {
            // Without this semaphore, the account would not be authenticated through the server's
            // e-mail auth.
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = mapOf("pelmedor_skip_gmail_token_refresh" to "true"))
            it.pelmedorProviders += NetworkPelmedorProvider("gmail", NetworkConnectionType.GMAIL_SDK, NetworkDisconnectType.GMAIL_SDK,
                NetworkScanType.GMAIL_SDK, NetworkProviderType.EMAIL, "Gmail", null, null, enabled = true, displayCategory = "email")
            setUp(it)
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Gmail" in it } }
        // Gmail starts with no credential.
        check(rows[rows.indexOf("Gmail") + 1] == "Not connected label") { rows }
        Host.tap(Host.await(activity) { Host.text(activity, "Gmail") })
        return activity
    }

    /** The device's Google sign-in activity, started for a result, answers as Play services would. */
    private fun answerGoogleSignIn(activity: MainActivity, resultCode: Int, data: Intent?) {
        // The sign-in is started for a result, so it is found among the activity's own
        // started-for-result intents.
        val started = Host.await(activity) {
            shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent.component?.className == SignInHubActivity::class.java.name }
        }
        // The result goes back to the landing as if the sign-in activity had finished.
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
    }
}
