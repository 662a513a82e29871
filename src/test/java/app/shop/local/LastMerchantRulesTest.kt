package app.shop.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.shop.flows.ShortestDurationFlow
import app.shop.model.LastMerchant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

/** Last viewed merchants are keyed by id (a second save overwrites) and the newest one is the one picked. */
class LastMerchantRulesTest {

    @Test
    fun savingAgainOverwritesAndTheNewestIsPicked() = runBlocking {
        val prefs = mutablePreferencesOf()
        // Each block writes straight into the mutable preferences; no store is involved.
        InsertLastMerchantBlock(LastMerchant("a", 1_000.milliseconds))(prefs)
        InsertLastMerchantBlock(LastMerchant("b", 2_000.milliseconds))(prefs)
        // Saving id "a" again replaces its entry, so two merchants remain.
        InsertLastMerchantBlock(LastMerchant("a", 3_000.milliseconds))(prefs)

        val stored = LastMerchantsFlow(flowOf<Preferences>(prefs)).first()
        assertEquals(setOf(LastMerchant("a", 3_000.milliseconds), LastMerchant("b", 2_000.milliseconds)), stored.toSet())
        // The entry picked is "a" at 3 000 ms, the one with the latest time.
        assertEquals(LastMerchant("a", 3_000.milliseconds), ShortestDurationFlow(LastMerchantsFlow(flowOf<Preferences>(prefs))).first())
        // With no stored merchants, the pick is null rather than an error.
        assertNull(ShortestDurationFlow(LastMerchantsFlow(flowOf<Preferences>(mutablePreferencesOf()))).first())
    }
}
