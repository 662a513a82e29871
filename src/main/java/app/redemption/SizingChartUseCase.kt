/*
 * Fetches the first emitted reward for an id and returns its variants in one department, sorted by
 * ascending displayOrder.
 */
package app.redemption

import com.eldatra.data.rewards.api.legacy.Variant
import kotlinx.coroutines.flow.first

class SizingChartUseCase(val getMerch: MerchRewardUseCase) {

    suspend fun getSizingChart(
        id: String,
        department: String
    ): List<Variant>? {
        val reward = getMerch.rewardsRepository.observeReward(id)
            .legacyReward()
            .first()

        // Null reward or variants give null; no matching department gives an empty list.
        return reward?.variants?.filter { it.department == department }
            ?.sortedWith(VariantEpochComparator())
    }

    private class VariantEpochComparator: Comparator<Variant> {
        override fun compare(first: Variant, second: Variant) = compareValues(first.displayOrder, second.displayOrder)
    }

}
