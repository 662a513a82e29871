/*
 * Returns a preferences DataStore file for the context when invoked: type 0 gives
 * marketing_data_store, and any other value, such as 1 or -1, gives point_boost_data_store.
 */
package app.di2

import android.content.Context

class DataStoreProvider(
    private val context: Context,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, "marketing_data_store")
            else -> return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, "point_boost_data_store")
        }
    }
}
