/*
 * Builds an edit block that writes a merchant's view time in whole milliseconds under a long key
 * named by the merchant id, so a later save for the same id overwrites it.
 */
package app.shop.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.shop.model.LastMerchant

internal typealias InsertLastMerchantBlock = suspend (MutablePreferences) -> Unit

internal fun InsertLastMerchantBlock(merchant: LastMerchant): InsertLastMerchantBlock = { prefs ->
    prefs[longPreferencesKey(merchant.id)] = merchant.timestamp.inWholeMilliseconds
}
