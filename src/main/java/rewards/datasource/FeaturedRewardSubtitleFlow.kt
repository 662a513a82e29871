/*
 * Turns each preferences snapshot into the featured reward subtitle stored under the data source's
 * key. Every collect subscribes to the upstream again.
 */
package rewards.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeaturedRewardSubtitleFlow(
    val upstream: Flow<Preferences>,
    val rewardBffLocalDataSource: DefaultRewardBffLocalDataSource,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FeaturedRewardSubtitleCollector(collector, rewardBffLocalDataSource))
    }

    class FeaturedRewardSubtitleCollector(
        val value: FlowCollector<String?>,
        val rewardBffLocalDataSource: DefaultRewardBffLocalDataSource,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Yields null when the key is absent. Each snapshot emits even if the subtitle is
            // unchanged.
            val featuredRewardSubtitleKey = value[rewardBffLocalDataSource.featuredRewardSubtitleKey]
            return this.value.emit(featuredRewardSubtitleKey)
        }
    }
}
