/*
 * Room query result that pairs one category row with every reward linked to it through
 * reward_category_joining, matching category_id to reward_id.
 */
package rewards.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

internal data class CategoryWithRewardEntities(
    @Embedded
    val category: RewardCategoryEntity,
    @Relation(
        parentColumn = "category_id",
        entityColumn = "reward_id",
        associateBy =
        Junction(
            value = RewardCategoryCrossRef::class,
            parentColumn = "category_id",
            entityColumn = "reward_id"
        )
    )
    val rewards: List<RewardEntity>
)
