/*
 * Marks the disclaimer as closed by writing true under the shared key in one DataStore edit.
 */
package app.play.datasource

import androidx.datastore.preferences.core.edit

class SetWasDisclaimerClosedJob(private val dataSource: DefaultPlayLocalDataSource) {
    suspend operator fun invoke() {
        dataSource.dataStore.edit {
            it[dataSource.wasDisclaimerClosedKey] = true
        }
    }
}
