/*
 * Maps each emitted Preferences snapshot to the featured reward title stored under the data
 * source's key.
 */
package rewards.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeaturedRewardTitleFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: DefaultRewardBffLocalDataSource,
) : Flow<String?> {
    /**
     * Emits null when the key is absent, and emits again whenever any preference changes.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { preferences ->
            collector.emit(preferences[dataSource.featuredRewardTitleKey])
        }
    }
}
