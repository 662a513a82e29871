/*
 * Keeps in-app review bookkeeping in a preferences DataStore: the last reviewed version and a
 * comma-joined list of review timestamps. updateReviewHistory reads the list through
 * getReviewHistory, trims it using a yearly limit from remote config, and writes it back sorted
 * ascending.
 */
package marketing.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanlevan.lanlevan.core.remoteconfig.defs.ints.InAppReviewYearlyThreshold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class MarketingLocalDataSource(private val marketingDataStore: DataStore<Preferences>, override val remoteConfig: RemoteConfig) :
    RemoteConfigProvider {
    private val data: Flow<Preferences> = marketingDataStore.data
    private val lastVersionKey = stringPreferencesKey("last_version_reviewed_key")
    private val reviewHistoryKey = stringPreferencesKey("review_history_key")

    /**
     * Saves the current app version as the last version reviewed.
     */
    suspend fun saveLastReviewVersion() {
        marketingDataStore.edit {
            it[lastVersionKey] = "3.77.0"
        }
    }

    suspend fun getLastReviewVersion(): String? {
        return marketingDataStore.data.first()[lastVersionKey]
    }

    suspend fun getReviewHistory(): List<Long> {
        // A missing key yields an empty list, and each comma-separated piece must parse as a Long.
        return marketingDataStore.data.first()[reviewHistoryKey]?.split(",")?.map { it.toLong() } ?: emptyList()
    }

    suspend fun updateReviewHistory(newDate: Long) {
        // keep the most recent entries within the yearly limit, then add the new one
        val yearlyLimit = remoteConfig.awaitInt(InAppReviewYearlyThreshold).let {
            // Clamping to 1 makes takeLast(0) keep no old entries, so only the new date is stored.
            if (it < 1) 1 else it
        }
        // With limit 3 and stored 10,20,30,40, takeLast(2) gives 30,40; adding 25 and sorting
        // gives 25,30,40.
        val finalList = ((getReviewHistory()).takeLast(yearlyLimit - 1) + newDate).sorted()
        marketingDataStore.edit {
            it[reviewHistoryKey] = finalList.joinToString(",")
        }
    }

}
