/*
 * Provides the preferences DataStore named receipt_data_store as a Context extension property.
 */
package app.receipts

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.receiptDataStore by preferencesDataStore(
    name = "receipt_data_store"
)
