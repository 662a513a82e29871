package app.receipts

import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The unseen receipt ids are the string values that the store holds, one list per stored state. */
class UnseenReceiptIdsFlowTest {

    /**
     * The second emission is empty preferences, so every stored state maps to its own list,
     * including an empty one.
     */
    @Test
    fun idsAreTheStoredStringValuesAndOtherValuesAreDropped() = runBlocking {
        val stored = preferencesOf(
            stringPreferencesKey("first") to "receipt-1",
            intPreferencesKey("count") to 3,
            stringPreferencesKey("second") to "receipt-2",
        )
        val lists = UnseenReceiptIdsFlow(flowOf(stored, emptyPreferences())).toList()
        assertEquals(2, lists.size)
        assertEquals(setOf("receipt-1", "receipt-2"), lists[0].toSet())
        // The size check adds to the set check: each string value appears once, and the int value
        // adds nothing.
        assertEquals(2, lists[0].size)
        assertEquals(emptyList<String>(), lists[1])
    }
}
