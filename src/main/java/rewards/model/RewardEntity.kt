/*
 * Defines the Room table rewards, with one row per reward keyed by reward_id. Only the first six
 * properties are required, and the rest default to null, so a row fills only the columns its
 * caller supplies. @JvmOverloads also gives Java callers the shorter constructors.
 */
package rewards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerchVariant
import com.eldatra.data.rewards.impl.network.models.NetworkTag
import app.rewards.model2.MerchStatus
import java.time.LocalDateTime

/**
 *    Room entity that describes a reward.
 */
@Entity(
    tableName = "rewards",
    indices = [Index(value = ["reward_id"], unique = true)]
)
/**
 * Several column names differ from their property names: expectedHoursToComplete is stored as
 * value, redemptionOptionLabel as button_label, pointsCost as fetch_pay_value, discountPoints as
 * face_value and listImage as image. SQL queries must therefore use the column names. The list,
 * date, image and network model columns each need a Room type converter.
 */
internal data class RewardEntity @JvmOverloads constructor(
    @PrimaryKey @ColumnInfo(name = "reward_id") val id: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "image") val listImage: Image,
    @ColumnInfo(name = "legal") val legal: String,
    @ColumnInfo(name = "type") val type: RewardType,
    @ColumnInfo(name = "value") val expectedHoursToComplete: Int? = null,
    @ColumnInfo(name = "button_label") val redemptionOptionLabel: String? = null,
    @ColumnInfo(name = "denominations") val denominations: List<GiftCardDenominationEntity>? = null,
    @ColumnInfo(name = "rules_url") val officialRulesUrl: String? = null,
    @ColumnInfo(name = "entries") val entries: List<SweepstakeEntryEntity>? = null,
    @ColumnInfo(name = "total_prize_qty") val totalPrizeQuantity: Int? = null,
    @ColumnInfo(name = "end_date") val endDate: LocalDateTime? = null,
    @ColumnInfo(name = "merch_type") val merchType: String? = null,
    @ColumnInfo(name = "carousel_images") val carouselImages: List<NetworkImage>? = null,
    @ColumnInfo(name = "variants") val variants: List<NetworkMerchVariant>? = null,
    @ColumnInfo(name = "display_image") val displayImage: Image? = null,
    @ColumnInfo(name = "status")
    val status: MerchStatus? = null,
    @ColumnInfo(name = "tag") val tag: NetworkTag? = null,
    @ColumnInfo(name = "fetch_pay_value") val pointsCost: Int? = null,
    @ColumnInfo(name = "face_value") val discountPoints: Int? = null,
    @ColumnInfo(name = "label") val label: String? = null
)
