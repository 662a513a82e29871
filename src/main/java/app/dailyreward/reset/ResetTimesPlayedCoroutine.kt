/*
 * Sets the stored times-played counter back to zero with one suspending edit of the data source's
 * preferences DataStore.
 */
package app.dailyreward.reset

import androidx.datastore.preferences.core.edit

class ResetTimesPlayedCoroutine(private val dataSource: DefaultDailyRewardLocalDataSource) {
    suspend operator fun invoke() =
        dataSource.preferencesDataStore.edit { it[DefaultDailyRewardLocalDataSource.numberOfTimesPlayedKey] = 0 }
}
