/*
 * Room table reward_categories, with one row per category holding its name, an optional tag, an
 * icon image and an integer rank.
 */
package rewards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.eldatra.data.rewards.api.models.Image

@Entity(
    tableName = "reward_categories",
    indices = [Index(value = ["category_id"], unique = true)]
)
/**
 * The id property is stored as category_id, which is the column CategoryWithRewardEntities matches
 * against the junction table.
 */
internal data class RewardCategoryEntity @JvmOverloads constructor(
    @PrimaryKey @ColumnInfo(name = "category_id") val id: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "tag") val tag: String?,
    @ColumnInfo(name = "icon_image") val iconImage: Image,
    @ColumnInfo(name = "rank") val rank: Int
)
