package com.lanlevan.lanlevan.start

import android.webkit.WebView
import app.di2.AppComponentProvider
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowWebView
import pelmedor.javascript.JavascriptEngine
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * Connecting a retailer's account for e-receipts from the landing: a tap on a retailer not connected opens its connect screen,
 * whose engine runs the retailer's sign-in script (the backend's) in the app's web view. Robolectric's web view runs no script,
 * so the test is the page's script: it asks for the sign-in screen and hands back the account the user signed in with, as the
 * script does through the engine's bridge; the account is stored and the landing shows it connected.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [EReceiptRetailerConnectTest.LoadingWebView::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptRetailerConnectTest {
    /** The device's web view: a page it is asked to load finishes loading (Robolectric's calls no client back), and it is kept here. */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        /**
         * The WebView this shadow stands for, recorded in loaded so the test can reach its shadow.
         */
        @RealObject
        lateinit var view: WebView

        @Implementation
        override fun loadUrl(url: String) {
            // Fires the client's page-load callbacks that Robolectric never fires; without them
            // the engine never sees the page finish and never runs the retailer's script.
            performSuccessfulPageLoadClientCallbacks()
            // Recorded before the real load so the test can find the view as soon as it is asked
            // to load.
            loaded += view
            super.loadUrl(url)
        }

        companion object {
            /**
             * Copy-on-write because the app's thread adds while the test thread reads. It lives in
             * the companion, so it keeps every view loaded while the class is loaded, and the test
             * takes the last one that carries the bridge.
             */
            val loaded = java.util.concurrent.CopyOnWriteArrayList<WebView>()
        }
    }

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aRetailerAccountSignedInOnItsPageShowsConnected() {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        // The dollar signs are escaped so the script is served as written. The wait below matches
        // only its "krogerSignIn(" prefix, so the rest may be whatever the engine makes of it.
        val script = "krogerSignIn(\$\$\$sessionId)"
        val activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.pelmedorProviders += NetworkPelmedorProvider("kroger", NetworkConnectionType.JAVASCRIPT, NetworkDisconnectType.DEFAULT,
                NetworkScanType.JAVASCRIPT, NetworkProviderType.RETAILER, "Kroger", null, null, enabled = true, displayCategory = "retailer")
            it.pelmedorScripts["kroger"] = script
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        val landing = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Kroger" in it } }
        // On the landing, a retailer's status label is the visible text right after its name.
        check(landing[landing.indexOf("Kroger") + 1] == "Not connected label") { landing }
        Host.tap(Host.await(activity) { Host.text(activity, "Kroger") })

        // The connect screen's engine: its bridge in its web view, the retailer's script (the backend's) run on the page's load.
        val webView = Host.await(activity) { LoadingWebView.loaded.lastOrNull { shadowOf(it).getJavascriptInterface("JsBaseEngine") != null } }
        val page = shadowOf(webView).getJavascriptInterface("JsBaseEngine") as JavascriptEngine<*>
        // Waits until the engine has evaluated the script in the page.
        Host.await(activity) { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.startsWith("krogerSignIn(") } }
        // The page is blank: the script is evaluated into it, not fetched from a URL.
        check(shadowOf(webView).lastLoadedUrl == "about:blank") { shadowOf(webView).lastLoadedUrl }
        // Called as the script would call it through the bridge; the app bar title is what shows
        // the sign-in screen.
        page.updateUi("""{"name":"screen","content":[],"appBar":{"title":"Sign in to Kroger"}}""")
        Host.await(activity) { Host.text(activity, "Sign in to Kroger") }

        // The email in the connect result is the one expected as the stored provider username
        // below.
        page.onResult("""{"name":"connect","message":{"email":"a@b.c","password":"secret"}}""")
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { "Kroger" in it && "Connected label" in it } }
        check(rows[rows.indexOf("Kroger") + 1] == "Connected label") { rows }
        val component = AppComponentProvider.appComponent as AppComponent
        val stored = runBlocking { component.pelmedorRepositoryProvider.get().observeCredentialsByProvider().first() }
        // Exactly one credential is stored for "kroger", and its username is the email from the
        // result.
        check(stored.entries.single { it.key.id == "kroger" }.value.map { it.providerUsername } == listOf("a@b.c")) { stored }
    }
}
