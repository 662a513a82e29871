/*
 * Room table featured_rewards, with one row per reward_id holding a title, an image and an integer
 * rank.
 */
package rewards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.eldatra.data.rewards.api.models.Image

@Entity(
    tableName = "featured_rewards",
    indices = [Index(value = ["reward_id"], unique = true)]
)
/**
 * Image is not a SQLite type, so Room can persist this column only through a registered type
 * converter.
 */
data class FeaturedRewardEntity @JvmOverloads constructor(
    @PrimaryKey @ColumnInfo(name = "reward_id") val rewardId: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "image") val image: Image,
    @ColumnInfo(name = "rank") val rank: Int
)
