package app.shop.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Shares the preferences store passed in; writes go through DataStore edits.
 */
internal class DataStoreLastMerchantViewedDataSource(
    val dataStore: DataStore<Preferences>
) : LastMerchantLocalDataSource
