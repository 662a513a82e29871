/*
 * Defines the Room table redemptions, with one row per redemption keyed by id. Only id,
 * redemptionDate, title, listImage and type are non-null. Every other column is nullable, so a row
 * can leave out fields that do not apply to it.
 */
package rewards.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import com.eldatra.data.rewards.impl.local.entities.ImageEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity
import java.time.LocalDateTime

/**
 *    Room entity that describes a redemption.
 */
@Entity(
    tableName = "redemptions",
    indices = [Index(value = ["id"], unique = true)]
)
internal data class RedemptionEntity
    /**
     * The single denomination value is stored in a column named denominations. LocalDateTime and
     * the image, state, entry, variant and list types are not SQLite types, so each needs a Room
     * type converter to fit in one column.
     */
    @JvmOverloads
    constructor(
        @PrimaryKey val id: String,
        @ColumnInfo(name = "redemption_date") val redemptionDate: LocalDateTime,
        @ColumnInfo(name = "title") val title: String,
        @ColumnInfo(name = "description") val description: String?,
        @ColumnInfo(name = "list_image") val listImage: ImageEntity,
        val legal: String?,
        val type: RedemptionType,
        @ColumnInfo(name = "denominations") val denomination: GiftCardDenominationEntity?,
        @ColumnInfo(name = "detail_image") val detailImage: ImageEntity?,
        val redemptionOptionLabel: String?,
        @ColumnInfo(name = "gift_card_process_state_details")
        val giftCardProcessStateDetails: GiftCardProcessStateEntity?,
        val userAlerted: Boolean?,
        val entry: SweepstakeEntryEntity?,
        @ColumnInfo(name = "sweeps_process_state")
        val sweepsProcessState: SweepstakeProcessStateEntity?,
        val merchType: String?,
        val carouselImages: List<ImageEntity>?,
        val merchCost: Int?,
        val label: String?,
        val variant: MerchRedemptionVariantEntity?,
        val trackingCompany: String?,
        val trackingURL: String?,
        val trackingNumber: String?,
        @ColumnInfo(name = "merch_process_state")
        val merchProcessState: MerchProcessState?
    )
