/*
 * Re-emits each upstream section map with its section keys replaced by translated header strings,
 * one emission per upstream map.
 */
package rewards.viewmodels

import app.rewards.model2.RewardItem
import app.rewards.model2.RewardsSection
import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedRewardsFlow(
    private val upstream: Flow<SortedMap<RewardsSection, List<RewardItem>>>,
    private val keyMapper: MyRewardsViewModel
) : Flow<Map<String,List<RewardItem>>> {
    override suspend fun collect(collector: FlowCollector<Map<String,List<RewardItem>>>) {
        upstream.collect { originalMap ->
            val mappedMap = originalMap.mapKeys { entry ->
                keyMapper.localizationManager.translate(resId = entry.key.sectionHeaderKey)
            }
            collector.emit(mappedMap)
        }
    }
}
