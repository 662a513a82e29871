/*
 * Exposes the context's receipt preferences DataStore as a property, read once at construction.
 */
package app.receipts

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class ReceiptDataStoreHolder(
    context: Context,
) {
    val dataStore: DataStore<Preferences> = context.receiptDataStore
}
