package com.lanlevan.lanlevan.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkManager
import backend.LocalBackend
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkScanType

/**
 * The e-receipt pre-pull worker, which the sign-in enqueues (`EnqueueGalsavexScanJob`) and the app's WorkManager runs once the
 * network is validated (made by the app's worker factory), for the accounts connected on the device: a partner account's scan
 * has the server take in the receipts the account holds at its provider, and the token the server answers with replaces the
 * stored one.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EReceiptWorkerTest {
    @After
    fun stopBackend() = Host.stop()

    /**
     * Takes the repository from the app's Hilt component, so the test reads the same store the
     * worker writes.
     */
    private fun pelmedor() =
        ((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent).pelmedorRepositoryProvider.get()

    /**
     * Looked up by provider id and the account's email, not by the member id.
     */
    private fun credential() = runBlocking { pelmedor().getCredential("partner-1", "ana@example.com") }

    /**
     * Used only in the failure message, to show the state of the scan's unique work.
     */
    private fun scans() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork("pelmedor_one_time_multi_provider_scan_worker").get()

    @Test
    fun aConnectedPartnerAccountsReceiptsReachTheServer() {
        // (a server's user id: the account's secrets are encrypted with it, which takes at least 8 bytes)
        val tokens = AuthTokens("5f92910687247d93c120e028", "access-1", "refresh-1")
        // Set inside launch's setup, the only place the backend is handed over.
        lateinit var backend: LocalBackend
        Host.launch(tokens) {
            backend = it
            it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap())
            it.pelmedorProviders += NetworkPelmedorProvider("partner-1", NetworkConnectionType.PARTNER_API, NetworkDisconnectType.PARTNER_API,
                NetworkScanType.PARTNER_API, NetworkProviderType.PARTNER_API, "Partner Mart", null, null, enabled = true, displayCategory = "Grocery")
            // Keys are "provider/member". The token the backend holds for the member matches the
            // one stored on the device below ("token-1").
            it.partnerTokens["partner-1/member-7"] = "token-1"
            it.partnerReceipts["partner-1/member-7"] = listOf("receipt-1", "receipt-2")
        }
        // The account as its connection left it on the device: the partner's member id and token.
        runBlocking { pelmedor().insertPelmedorCredential("partner-1", "member-7", "ana@example.com", null, "token-1") }
        // The device's Wi-Fi is validated (the sign-in's scan waits for it), and tells the callbacks registered for it.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Adds VALIDATED to the active network's existing capabilities instead of building new
        // ones.
        val wifi = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Setting capabilities on the shadow notifies nobody, so the registered callbacks are told
        // by hand.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, wifi) }
        // Up to 90 s, because WorkManager runs the scan off the test thread. The wait passes only
        // once both receipts are in.
        val scanned = Host.waitFor(Duration.ofSeconds(90)) { backend.partnerScanned["partner-1/member-7"] == setOf("receipt-1", "receipt-2") }
        assertTrue("scans: ${scans()}, credential: ${credential()}", scanned)
        // the server's next token replaced the one the scan used, and the scan's time is kept on the account
        assertTrue(Host.waitFor { credential()?.lastScanTime != null })
        // Compares against the backend's token after the scan, not against "token-1".
        assertEquals(backend.partnerTokens["partner-1/member-7"], credential()?.providerAppPassword)
    }
}
