/*
 * Junction table that links categories to rewards, with one row per linked pair.
 */
package rewards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key rejects duplicate pairs, and the reward_id index serves lookups by reward.
 */
@Entity(
    tableName = "reward_category_joining",
    primaryKeys = ["category_id", "reward_id"],
    indices = [Index(value = ["reward_id"])]
)
data class RewardCategoryCrossRef(
    @ColumnInfo(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "reward_id") val rewardId: String
)
