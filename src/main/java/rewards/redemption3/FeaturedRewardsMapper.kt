/*
 * Builds a featured reward section from stored featured entities. Each entity becomes a
 * FeaturedReward, then the list is ordered by rank and placed under the given header and
 * subheader.
 */
package rewards.redemption3

import app.rewards.model2.FeaturedReward
import app.rewards.model2.FeaturedRewardSection
import rewards.model.FeaturedRewardEntity

/**
 * featured-reward section 映射器。
 */
internal class FeaturedRewardsMapper {
    /**
     * 将 featured reward entity 列表映射为 UI section，并按 rank 升序返回。
     */
    suspend operator fun invoke(
        sectionId: String?,
        title: String?,
        items: List<FeaturedRewardEntity>
    ): FeaturedRewardSection {
        val rewards = items.map { entity ->
            FeaturedReward(
                rewardId = entity.rewardId,
                title = entity.title,
                image = entity.image,
                rank = entity.rank,
            )
        }
        // sectionId becomes the header and title the subheader. sortedWith is stable, so entries
        // with equal rank keep their input order, and an empty item list gives empty content.
        return FeaturedRewardSection(
            header = sectionId,
            subHeader = title,
            content = rewards.sortedWith(RewardPriorityComparator())
        )
    }

    /** 按 rank 升序的比较策略。 */
    private class RewardPriorityComparator : Comparator<FeaturedReward> {
        override fun compare(o1: FeaturedReward, o2: FeaturedReward): Int =
            compareValues(o1.rank, o2.rank)
    }
}
