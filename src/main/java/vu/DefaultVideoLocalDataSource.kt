/*
 * Keeps a single "viewed" flag in a Preferences DataStore. setViewed writes true to it, and
 * hasViewed maps each preferences snapshot to that flag. No code here writes false.
 */
package vu

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DefaultVideoLocalDataSource(
    private val preferences: DataStore<Preferences>,
    private val coroutineContextProvider: CoroutineContextProvider
) : VideoLocalDataSource {

    val viewedKey: Preferences.Key<Boolean> =
        booleanPreferencesKey("retailer_hype_video_viewed")

    override val hasViewed: Flow<Boolean> = ViewedFlow(preferences.data)

    override suspend fun setViewed() {
        // edit suspends until the write is committed, and it runs on the provider's Default
        // context.
        withContext(coroutineContextProvider.Default) {
            preferences.edit { prefs -> prefs[viewedKey] = true }
        }
    }

    inner class ViewedFlow(
        private val flow: Flow<Preferences>
    ): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(collector = object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    // A key that has never been written reads as false.
                    collector.emit(value[viewedKey] ?: false)
                }
            })
        }
    }
}
