/*
 * Writes RedemptionEntity rows for Room's EntityInsertionAdapter. The base class prepares the
 * statement text from createQuery and calls bind once for each entity before executing it. bind
 * fills the 25 placeholders in the listed column order. Nullable scalars become NULL, text or
 * integers. Nested objects are stored as JSON strings made with the shared RewardsEntityJson Moshi
 * instance. The list and detail images are each split into a src column and an alt column.
 */
package app.rewards.local

import androidx.room.EntityInsertionAdapter
import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import com.eldatra.data.rewards.impl.local.entities.ImageEntity
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity
import com.lanlevan.lanlevan.data.DatabaseHelper
import app.rewards.serialization.RewardsEntityJson
import com.squareup.moshi.Types
import rewards.model.MerchProcessState
import rewards.model.RedemptionEntity
import rewards.model.RedemptionType
import androidx.sqlite.db.SupportSQLiteStatement

internal class RedemptionEntityInsertAdapter(
    val __converters: RedemptionEntityDao,
    __db: DatabaseHelper,
) : EntityInsertionAdapter<RedemptionEntity>(__db) {
    /**
     * OR REPLACE makes a row that conflicts on a unique key overwrite the stored row instead of
     * failing. The placeholders are numbered 1 to 25 in exactly this column order, so adding or
     * moving a column means changing this list and every later index in bind.
     */
    override fun createQuery(): String = "INSERT OR REPLACE INTO `RedemptionEntity` (`id`,`redemptionDate`,`title`,`description`,`legal`,`type`,`denomination`,`redemptionOptionLabel`,`giftCardProcessStateDetails`,`userAlerted`,`entry`,`sweepsProcessState`,`merchType`,`carouselImages`,`merchCost`,`label`,`variant`,`trackingCompany`,`trackingURL`,`trackingNumber`,`merchProcessState`,`list_image_src`,`list_image_alt`,`detail_image_src`,`detail_image_alt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based, as SQLite requires. Every placeholder gets a value or an explicit
     * bindNull on each call, so nothing carries over from the previous entity bound to the same
     * statement.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: RedemptionEntity) {
        statement.bindString(1, entity.id)
        // The date is stored as its toString text, so whatever reads the column must parse that
        // same format; a null date becomes NULL.
        val _tmp = entity.redemptionDate?.toString()
        if (_tmp == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, _tmp)
        }
        statement.bindString(3, entity.title)
        val _tmpDescription = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpDescription)
        }
        val _tmpLegal = entity.legal
        if (_tmpLegal == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, _tmpLegal)
        }
        // The type is stored as a fixed label. Any value outside the three mapped types throws,
        // which fails the insert rather than writing an unreadable type.
        statement.bindString(
            6,
            when (entity.type) {
                RedemptionType.GIFT_CARD -> "GiftCard"
                RedemptionType.SWEEPSTAKE -> "Sweepstake"
                RedemptionType.MERCH -> "Merch"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: ${entity.type}")
            },
        )
        // Nested objects are turned into JSON with an adapter for their declared class. Because
        // let is skipped for null, a missing object is stored as SQL NULL, not as the JSON text
        // null.
        val _tmpDenomination = entity.denomination?.let { RewardsEntityJson.moshi.adapter(GiftCardDenominationEntity::class.java).toJson(it) }
        if (_tmpDenomination == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, _tmpDenomination)
        }
        val _tmpRedemptionOptionLabel = entity.redemptionOptionLabel
        if (_tmpRedemptionOptionLabel == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, _tmpRedemptionOptionLabel)
        }
        // This JSON is the stored form of the state that GiftCardDao.upsertGiftCards checks for
        // Completed when it picks which gift cards to delete.
        val _tmpGiftCardProcessStateDetails = entity.giftCardProcessStateDetails?.let { RewardsEntityJson.moshi.adapter(GiftCardProcessStateEntity::class.java).toJson(it) }
        if (_tmpGiftCardProcessStateDetails == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, _tmpGiftCardProcessStateDetails)
        }
        val _tmpUserAlerted = entity.userAlerted
        if (_tmpUserAlerted == null) {
            statement.bindNull(10)
        } else {
            // A Boolean is stored as 1 or 0, and null stays NULL, so all three states stay
            // distinct. upsertGiftCards tests userAlerted == true, so both NULL and 0 count as not
            // alerted there.
            statement.bindLong(10, if (_tmpUserAlerted) 1L else 0L)
        }
        val _tmpEntry = entity.entry?.let { RewardsEntityJson.moshi.adapter(SweepstakeEntryEntity::class.java).toJson(it) }
        if (_tmpEntry == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, _tmpEntry)
        }
        val _tmpSweepsProcessState = entity.sweepsProcessState?.let { RewardsEntityJson.moshi.adapter(SweepstakeProcessStateEntity::class.java).toJson(it) }
        if (_tmpSweepsProcessState == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, _tmpSweepsProcessState)
        }
        val _tmpMerchType = entity.merchType
        if (_tmpMerchType == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, _tmpMerchType)
        }
        // Type erasure means List::class.java alone carries no element type.
        // Types.newParameterizedType builds List<ImageEntity> so Moshi writes each element as an
        // ImageEntity.
        val _tmpCarouselImages = entity.carouselImages?.let { RewardsEntityJson.moshi.adapter<List<ImageEntity>>(Types.newParameterizedType(List::class.java, ImageEntity::class.java)).toJson(it) }
        if (_tmpCarouselImages == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, _tmpCarouselImages)
        }
        val _tmpMerchCost = entity.merchCost
        if (_tmpMerchCost == null) {
            statement.bindNull(15)
        } else {
            // bindLong is the only integer binder, so the cost is widened to Long before binding.
            statement.bindLong(15, _tmpMerchCost.toLong())
        }
        val _tmpLabel = entity.label
        if (_tmpLabel == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmpLabel)
        }
        val _tmpVariant = entity.variant?.let { RewardsEntityJson.moshi.adapter(MerchRedemptionVariantEntity::class.java).toJson(it) }
        if (_tmpVariant == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmpVariant)
        }
        val _tmpTrackingCompany = entity.trackingCompany
        if (_tmpTrackingCompany == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, _tmpTrackingCompany)
        }
        val _tmpTrackingURL = entity.trackingURL
        if (_tmpTrackingURL == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, _tmpTrackingURL)
        }
        val _tmpTrackingNumber = entity.trackingNumber
        if (_tmpTrackingNumber == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, _tmpTrackingNumber)
        }
        // Merch process state is serialized from the model type MerchProcessState rather than from
        // an entities class, so its JSON follows that type's shape.
        val _tmpMerchProcessState = entity.merchProcessState?.let { RewardsEntityJson.moshi.adapter(MerchProcessState::class.java).toJson(it) }
        if (_tmpMerchProcessState == null) {
            statement.bindNull(21)
        } else {
            statement.bindString(21, _tmpMerchProcessState)
        }
        // listImage is non-nullable, so its src and alt columns always get text.
        val _tmpListImage = entity.listImage
        statement.bindString(22, _tmpListImage.src)
        statement.bindString(23, _tmpListImage.alt)
        val _tmpDetailImage = entity.detailImage
        // The detail image's src and alt are bound or nulled together, so a row never holds only
        // one half of that image.
        if (_tmpDetailImage != null) {
            statement.bindString(24, _tmpDetailImage.src)
            statement.bindString(25, _tmpDetailImage.alt)
        } else {
            statement.bindNull(24)
            statement.bindNull(25)
        }
    }
}
