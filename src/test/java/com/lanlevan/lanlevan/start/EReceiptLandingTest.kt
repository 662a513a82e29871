package com.lanlevan.lanlevan.start

import app.di2.AppComponentProvider
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * The Me tab's e-receipts row: the landing lists the providers that the backend serves, each with its connection state as the
 * user's stored credentials give it: connected (a credential with its password), to connect again (a credential whose password
 * is missing) or not connected (none).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptLandingTest {
    private lateinit var activity: MainActivity

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun eReceiptsRowListsTheProvidersWithTheirStates() {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.pelmedorProviders += provider("walmart", "Walmart", NetworkConnectionType.JAVASCRIPT, NetworkProviderType.RETAILER)
            it.pelmedorProviders += provider("target", "Target", NetworkConnectionType.JAVASCRIPT, NetworkProviderType.RETAILER)
            it.pelmedorProviders += provider("gmail", "Gmail", NetworkConnectionType.GMAIL_SDK, NetworkProviderType.EMAIL)
            // Amazon is disabled but still listed, after the connected providers.
            it.pelmedorProviders += provider("amazon", "Amazon", NetworkConnectionType.JAVASCRIPT, NetworkProviderType.RETAILER, enabled = false)
        } as MainActivity
        val pelmedor = (AppComponentProvider.appComponent as AppComponent).pelmedorAccountManager()
        runBlocking {
            // A credential with its password makes Walmart connected.
            check(pelmedor.insertPelmedorCredential("walmart", providerUsername = "a@b.c", providerPassword = "secret", providerAppPassword = null))
            // A credential with no password makes Target a provider to connect again.
            check(pelmedor.insertPelmedorCredential("target", providerUsername = "a@b.c", providerAppPassword = null))
        }
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        // Target comes before Walmart by name, since both have a credential. Disabled Amazon comes
        // next, then Gmail with none.
        val names = listOf("Target", "Walmart", "Amazon", "Gmail")
        val rows = Host.await(activity) { Host.visibleTexts(activity).takeIf { it.containsAll(names) } }
        // The connected providers by name, then the disabled one, then those not connected.
        check(rows.filter { it in names } == names) { rows }
        // A provider's state label is the text right after its name.
        fun stateOf(name: String) = rows[rows.indexOf(name) + 1]
        check(stateOf("Walmart") == "Connected label") { rows }
        check(stateOf("Target") == "Connect label") { rows }
        check(stateOf("Gmail") == "Not connected label") { rows }
    }

    /** No providers at all is the landing's error, not an empty list. */
    @Test
    fun noProvidersShowTheError() {
        val tokens = AuthTokens("user-0001", "access-1", "refresh-1")
        activity = Host.launch(tokens) {
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
        } as MainActivity
        Host.tap(Host.await(activity) { Host.text(activity, "Tab bar main me") })
        Host.tap(Host.await(activity) { Host.text(activity, "Me galsavex subtitle") })
        // With an empty provider list, the landing shows this error text.
        Host.await(activity) { Host.text(activity, "Generic server error") }
    }

    /**
     * Every provider here shares the DEFAULT disconnect and JAVASCRIPT scan. Only connection type,
     * provider type and enabled vary.
     */
    private fun provider(id: String, name: String, connection: NetworkConnectionType, type: NetworkProviderType, enabled: Boolean = true) =
        NetworkPelmedorProvider(id, connection, NetworkDisconnectType.DEFAULT, NetworkScanType.JAVASCRIPT, type, name, null, null,
            enabled = enabled, displayCategory = "retailer")
}
