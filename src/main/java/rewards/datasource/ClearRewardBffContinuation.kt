/*
 * Clears the cached reward catalog first, then empties the preferences DataStore.
 */
package rewards.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal class ClearRewardBffContinuation(private val dataSource: DefaultRewardBffLocalDataSource) {
        suspend fun clear(): Preferences {
            dataSource.rewardsBffDao.clearRewardCatalog()
            // Returns the preferences snapshot after the clear.
            return dataSource.dataStore.edit { prefs -> prefs.clear() }
        }
}
