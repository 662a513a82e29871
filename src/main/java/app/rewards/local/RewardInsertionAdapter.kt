/*
 * Turns a RewardEntity into one row of the RewardEntity table for Room's batched insert.
 * createQuery names 24 columns in the order bind fills its 1-based placeholders, and
 * RewardDaoImpl.loadRewardsByCategoryIds reads that same order back by position. Nullable scalars
 * become SQL NULL, enums become their name text and list and tag fields become JSON text through
 * NetworkModelJson.moshi. The two images are flattened into src and alt column pairs.
 */
package app.rewards.local

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.rewards.model2.MerchStatus
import app.rewards.serialization.NetworkModelJson
import com.eldatra.data.rewards.api.models.Image
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.network.models.NetworkImage
import com.eldatra.data.rewards.impl.network.models.NetworkMerchVariant
import com.eldatra.data.rewards.impl.network.models.NetworkTag
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.squareup.moshi.Types
import rewards.model.RewardEntity
import rewards.model.RewardType

/**
 * EntityInsertionAdapter compiles the query once per batch and calls bind then executes it for
 * each entity.
 */
internal class RewardInsertionAdapter(
  val _theDAO: RewardDaoImpl,
  database: DatabaseHelper,
) : EntityInsertionAdapter<RewardEntity>(database) {
  /**
   * With INSERT OR REPLACE, re-inserting a reward that conflicts with a stored row replaces it
   * instead of failing the batch.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `RewardEntity` (`id`,`title`,`description`,`legal`,`type`,`expectedHoursToComplete`,`redemptionOptionLabel`,`denominations`,`officialRulesUrl`,`entries`,`totalPrizeQuantity`,`endDate`,`merchType`,`carouselImages`,`variants`,`status`,`tag`,`pointsCost`,`discountPoints`,`label`,`src`,`alt`,`merch_display_image_src`,`merch_display_image_alt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes must follow createQuery's column order; a mismatch with compatible types stores values
   * in the wrong columns without any error.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: RewardEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.title)
    statement.bindString(3, entity.description)
    statement.bindString(4, entity.legal)
    // Writes the exact names parseRewardType accepts when reading.
    val _tmpType: String = when (entity.type) {
      RewardType.GiftCard -> "GiftCard"
      RewardType.Sweepstake -> "Sweepstake"
      RewardType.Merch -> "Merch"
      else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " +
          entity.type)
    }
    statement.bindString(5, _tmpType)
    val _tmpExpectedHoursToComplete: Int? = entity.expectedHoursToComplete
    if (_tmpExpectedHoursToComplete == null) {
      statement.bindNull(6)
    } else {
      // Ints are widened to Long because SQLite binds integers through bindLong.
      statement.bindLong(6, _tmpExpectedHoursToComplete.toLong())
    }
    val _tmpRedemptionOptionLabel: String? = entity.redemptionOptionLabel
    if (_tmpRedemptionOptionLabel == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpRedemptionOptionLabel)
    }
    val _tmpDenominations: List<GiftCardDenominationEntity>? = entity.denominations
    val _tmp: String?
    if (_tmpDenominations == null) {
      _tmp = null
    } else {
      // Types.newParameterizedType supplies the List element type that erasure removes, so Moshi
      // serialises each denomination with its own adapter.
      _tmp =
          NetworkModelJson.moshi.adapter<List<GiftCardDenominationEntity>>(
              Types.newParameterizedType(List::class.java,
                  GiftCardDenominationEntity::class.java)).toJson(_tmpDenominations)
    }
    // A null list is stored as SQL NULL while an empty list becomes JSON text, so the reader can
    // tell the two apart.
    if (_tmp == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmp)
    }
    val _tmpOfficialRulesUrl: String? = entity.officialRulesUrl
    if (_tmpOfficialRulesUrl == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpOfficialRulesUrl)
    }
    val _tmpEntries: List<SweepstakeEntryEntity>? = entity.entries
    val _tmp_1: String?
    if (_tmpEntries == null) {
      _tmp_1 = null
    } else {
      _tmp_1 =
          NetworkModelJson.moshi.adapter<List<SweepstakeEntryEntity>>(
              Types.newParameterizedType(List::class.java,
                  SweepstakeEntryEntity::class.java)).toJson(_tmpEntries)
    }
    if (_tmp_1 == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmp_1)
    }
    val _tmpTotalPrizeQuantity: Int? = entity.totalPrizeQuantity
    if (_tmpTotalPrizeQuantity == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpTotalPrizeQuantity.toLong())
    }
    // LocalDateTime.toString gives ISO-8601 text that LocalDateTime.parse reads back in the DAO.
    val _tmp_2: String? = entity.endDate?.toString()
    if (_tmp_2 == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, _tmp_2)
    }
    val _tmpMerchType: String? = entity.merchType
    if (_tmpMerchType == null) {
      statement.bindNull(13)
    } else {
      statement.bindString(13, _tmpMerchType)
    }
    val _tmpCarouselImages: List<NetworkImage>? = entity.carouselImages
    val _tmp_3: String?
    if (_tmpCarouselImages == null) {
      _tmp_3 = null
    } else {
      _tmp_3 =
          NetworkModelJson.moshi.adapter<List<NetworkImage>>(
              Types.newParameterizedType(List::class.java,
                  NetworkImage::class.java)).toJson(_tmpCarouselImages)
    }
    if (_tmp_3 == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmp_3)
    }
    val _tmpVariants: List<NetworkMerchVariant>? = entity.variants
    val _tmp_4: String?
    if (_tmpVariants == null) {
      _tmp_4 = null
    } else {
      _tmp_4 =
          NetworkModelJson.moshi.adapter<List<NetworkMerchVariant>>(
              Types.newParameterizedType(List::class.java,
                  NetworkMerchVariant::class.java)).toJson(_tmpVariants)
    }
    if (_tmp_4 == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _tmp_4)
    }
    val _tmpStatus: MerchStatus? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(16)
    } else {
      // Names match parseRewardStatus; a null status was bound as NULL above.
      val _tmp_5: String = when (_tmpStatus) {
        MerchStatus.Active -> "Active"
        MerchStatus.SoldOut -> "SoldOut"
        else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " +
            _tmpStatus)
      }
      statement.bindString(16, _tmp_5)
    }
    val _tmpTag: NetworkTag? = entity.tag
    val _tmp_6: String?
    if (_tmpTag == null) {
      _tmp_6 = null
    } else {
      // A single tag is not generic, so its class alone selects the Moshi adapter.
      _tmp_6 = NetworkModelJson.moshi.adapter(NetworkTag::class.java).toJson(_tmpTag)
    }
    if (_tmp_6 == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _tmp_6)
    }
    val _tmpPointsCost: Int? = entity.pointsCost
    if (_tmpPointsCost == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpPointsCost.toLong())
    }
    val _tmpDiscountPoints: Int? = entity.discountPoints
    if (_tmpDiscountPoints == null) {
      statement.bindNull(19)
    } else {
      statement.bindLong(19, _tmpDiscountPoints.toLong())
    }
    val _tmpLabel: String? = entity.label
    if (_tmpLabel == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpLabel)
    }
    // listImage is non-null, so columns 21 and 22 are always bound.
    val _tmpListImage: Image = entity.listImage
    statement.bindString(21, _tmpListImage.src)
    statement.bindString(22, _tmpListImage.alt)
    val _tmpDisplayImage: Image? = entity.displayImage
    // The display image columns are written as a pair, both values or both NULL, which is how the
    // reader rebuilds a null display image.
    if (_tmpDisplayImage != null) {
      statement.bindString(23, _tmpDisplayImage.src)
      statement.bindString(24, _tmpDisplayImage.alt)
    } else {
      statement.bindNull(23)
      statement.bindNull(24)
    }
  }
}
