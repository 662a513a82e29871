/*
 * Exposes the remoteValuesStore preferences DataStore through a static getter that Java can call.
 */
package app.remoteconfig

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.factory.Factory

object DataStoreProvider : Factory<DataStore<Preferences>> {
    @JvmStatic
    fun getDataStore(context: Context) = with(RemoteValuesStoreHolder) {
        context.dataStore
    }
}
