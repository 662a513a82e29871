/*
 * Turns an Offer into the 62 positional parameters of an INSERT OR REPLACE statement used by
 * Room's insertion adapter. Room takes the SQL from createQuery and then calls bind for each
 * entity, and bind fills the parameters in the same column order. Plain fields are bound directly,
 * and nullable fields fall back to NULL. Enums become text, and lists and nested objects become
 * strings through converter functions or Moshi adapters. The embedded benefit, progress, urgency
 * and reactions objects are each spread over a fixed run of columns that are all set to NULL when
 * the object is absent.
 */
package app.brand.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.boost3.BoostTier
import app.database.migrations.getMapper as moshiBuilder
import app.database.migrations.reactionDataMapToJson
import app.database.migrations.userEntitiesToJson
import app.db.typeconv.ConvertersKt.toJsonSet as clubIdsToJson
import app.db.typeconv.ConvertersKt.toEpochMillis
import app.db.typeconv.ConvertersKt.toJsonList
import requirements.ActionRequirementType
import com.eldatra.data.offers.api.models.ActionRequirementProgress
import com.eldatra.frisbee.model.contract.Sticker
import com.lanlevan.lanlevan.data.DatabaseHelper
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.StoreRestrictions
import com.lanlevan.lanlevan.models.UnlockedFrom
import com.squareup.moshi.Types
import java.util.Locale

/**
 * The converters instance is used only as the argument to OfferDaoImpl's fulfillment-type and
 * limit-type helpers inside bind.
 */
class OfferInsertAdapter(
    val converters: OfferDaoImpl,
    db: DatabaseHelper
) : EntityInsertionAdapter<Offer>(db) {
    /**
     * The column list and the 62 placeholders must match the indices used in bind, so inserting a
     * column in the middle shifts every later index. A conflict on a unique or primary key deletes
     * the old row first, so saving an offer again overwrites it.
     */
    public override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `Offer` (`id`,`image`,`bannerImage`,`startDay`,`endDay`,`banner`,`description`,`preamble`,`legal`,`pointsEarned`,`category`,`categories`,`resizableImage`,`featureLevel`,`multitransaction`,`shareable`,`isFeatured`,`relatedBrands`,`relatedBrandCodes`,`actionRequirementQuantityRequired`,`actionRequirementCentsRequired`,`offerDescription`,`clubIds`,`rank`,`actionRequirementType`,`expirationRank`,`subHeader`,`termsAndConditions`,`storeBadge`,`actionRequirementReceiptType`,`storeRestrictions`,`unlockedFrom`,`videoId`,`boostTier`,`redemptionsAllowed`,`redemptionCount`,`pointsAwarded`,`completedDate`,`offerReceiptType`,`actionRequirementProgresses`,`stickers`,`type`,`benefitPointsEarned`,`pointsMultiplier`,`pointsPerItem`,`pointsPerDollar`,`originalPointsEarnedText`,`first_progress`,`first_completedDate`,`first_pointsAwarded`,`first_quantityRequired`,`first_quantityRemaining`,`first_dollarAmountRequired`,`first_dollarAmountRemaining`,`first_redemptionsAllowed`,`first_redemptionCount`,`urgency_description`,`urgency_icon`,`urgency_foregroundColor`,`urgency_backgroundColor`,`reactions`,`users`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Indices are 1-based and follow the column order of createQuery. Every index from 1 to 62 is
     * bound on each path, NULL included, so a statement reused for several offers keeps nothing
     * from the previous row.
     */
    public override fun bind(statement: SupportSQLiteStatement, `value`: Offer) {
        // id has no null branch, unlike the optional text columns after it.
        statement.bindString(1, value.id)
        if (value.image == null)
            statement.bindNull(2)
        else
            statement.bindString(2, value.image)
        if (value.bannerImage == null)
            statement.bindNull(3)
        else
            statement.bindString(3, value.bannerImage)
        // Dates are stored as the integer that toEpochMillis returns, or NULL when that converter
        // returns null.
        toEpochMillis(value.startDay)?.also { statement.bindLong(4, it) } ?: statement.bindNull(4)
        toEpochMillis(value.endDay)?.also { statement.bindLong(5, it) } ?: statement.bindNull(5)
        if (value.banner == null)
            statement.bindNull(6)
        else
            statement.bindString(6, value.banner)
        if (value.description == null)
            statement.bindNull(7)
        else
            statement.bindString(7, value.description)
        if (value.preamble == null)
            statement.bindNull(8)
        else
            statement.bindString(8, value.preamble)
        if (value.legal == null)
            statement.bindNull(9)
        else
            statement.bindString(9, value.legal)
        statement.bindLong(10, value.pointsEarned.toLong())
        if (value.category == null)
            statement.bindNull(11)
        else
            statement.bindString(11, value.category)
        // List columns hold the string from toJsonList, or NULL when it returns null.
        toJsonList(value.categories)?.also { statement.bindString(12, it) } ?: statement.bindNull(12)
        if (value.resizableImage == null)
            statement.bindNull(13)
        else
            statement.bindString(13, value.resizableImage)
        value.featureLevel?.also { statement.bindLong(14, it.toLong()) } ?: statement.bindNull(14)
        // Booleans are stored as 1 or 0. let works with the elvis here because bindLong returns
        // Unit, which is not null, so bindNull runs only when the field itself is null.
        value.multitransaction?.let { statement.bindLong(15, if (it) 1 else 0) } ?: statement.bindNull(15)
        value.shareable?.let { statement.bindLong(16, if (it) 1 else 0) } ?: statement.bindNull(16)
        value.isFeatured?.let { statement.bindLong(17, if (it) 1 else 0) } ?: statement.bindNull(17)
        toJsonList(value.relatedBrands)?.also { statement.bindString(18, it) } ?: statement.bindNull(18)
        toJsonList(value.relatedBrandCodes)?.also { statement.bindString(19, it) } ?:
            statement.bindNull(19)
        value.actionRequirementQuantityRequired?.also {
            statement.bindLong(20, it.toLong())
        } ?: statement.bindNull(20)
        value.actionRequirementCentsRequired?.also {
            statement.bindLong(21, it.toLong())
        } ?: statement.bindNull(21)
        if (value.offerDescription == null)
            statement.bindNull(22)
        else
            statement.bindString(22, value.offerDescription)
        // clubIds goes through the set converter imported under the name clubIdsToJson.
        clubIdsToJson(value.clubIds)?.also { statement.bindString(23, it) } ?: statement.bindNull(23)
        value.rank?.also { statement.bindDouble(24, it) } ?: statement.bindNull(24)
        // The enum is written as its constant name, for example QUANTITY becomes the text
        // QUANTITY. Any value not listed makes bind throw IllegalArgumentException.
        value.actionRequirementType?.also {
            statement.bindString(25, when(it) {
                ActionRequirementType.TOTAL -> "TOTAL"
                ActionRequirementType.QUANTITY -> "QUANTITY"
                ActionRequirementType.CART_TOTAL -> "CART_TOTAL"
                ActionRequirementType.BONUS_POINT -> "BONUS_POINT"
                ActionRequirementType.RECEIPT_COUNT -> "RECEIPT_COUNT"
                ActionRequirementType.UNKNOWN -> "UNKNOWN"
                else ->
                    throw java.lang.IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + it
                    )
            })
        } ?: statement.bindNull(25)
        statement.bindLong(26, value.expirationRank.toLong())
        if (value.subHeader == null)
            statement.bindNull(27)
        else
            statement.bindString(27, value.subHeader)
        if (value.termsAndConditions == null)
            statement.bindNull(28)
        else
            statement.bindString(28, value.termsAndConditions)
        if (value.storeBadge == null)
            statement.bindNull(29)
        else
            statement.bindString(29, value.storeBadge)
        // The receipt type text comes from OfferDaoImpl.fulfillmentTypeToString, the same helper
        // used for offerReceiptType at index 39.
        value.actionRequirementReceiptType?.also {
            statement.bindString(30, OfferDaoImpl.fulfillmentTypeToString(converters, it))
        } ?: statement.bindNull(30)
        // A Moshi instance is built through moshiBuilder() for each non-null value. Its adapter's
        // JSON string is bound, and a null field gives NULL.
        value.storeRestrictions?.let {
            moshiBuilder().build().adapter(StoreRestrictions::class.java).toJson(it)
        }?.also(
            { statement.bindString(31, it) }
        ) ?: statement.bindNull(31)
        value.unlockedFrom?.let {
            moshiBuilder().build().adapter(UnlockedFrom::class.java).toJson(it)
        }?.also(
            { statement.bindString(32, it) }
        ) ?: statement.bindNull(32)
        if (value.videoId == null)
            statement.bindNull(33)
        else
            statement.bindString(33, value.videoId)
        // boostTier is stored by constant name in the same way, so SUPER becomes SUPER. An
        // unlisted value throws.
        value.boostTier?.also {
            statement.bindString(34, when(it) {
                BoostTier.BOOST -> "BOOST"
                BoostTier.SUPER -> "SUPER"
                BoostTier.MAX -> "MAX"
                BoostTier.NONE -> "NONE"
                else ->
                    throw java.lang.IllegalArgumentException(
                        "Can't convert enum to string, unknown enum value: " + it
                    )
            })
        } ?: statement.bindNull(34)
        value.redemptionsAllowed?.also { statement.bindLong(35, it.toLong()) } ?:
            statement.bindNull(35)
        value.redemptionCount?.also { statement.bindLong(36, it.toLong()) } ?:
            statement.bindNull(36)
        value.pointsAwarded?.also { statement.bindLong(37,
            it.toLong()
        ) } ?:
            statement.bindNull(37)
        if (value.completedDate == null)
            statement.bindNull(38)
        else
            statement.bindString(38, value.completedDate)
        value.offerReceiptType?.also {
            statement.bindString(39, OfferDaoImpl.fulfillmentTypeToString(converters, it))
        } ?: statement.bindNull(39)
        // Types.newParameterizedType gives Moshi the element type, so it uses an adapter for List
        // of ActionRequirementProgress rather than a raw List.
        value.actionRequirementProgresses?.let {
            moshiBuilder().build().adapter<List<ActionRequirementProgress>>(
                Types.newParameterizedType(
                    List::class.java,
                    ActionRequirementProgress::class.java
                )
            ).toJson(it)
        }?.also { statement.bindString(40, it) } ?: statement.bindNull(40)
        value.stickers?.let {
            moshiBuilder().build().adapter<List<Sticker>>(
                Types.newParameterizedType(
                    List::class.java,
                    Sticker::class.java
                )
            ).toJson(it)
        }?.also {
            statement.bindString(41, it)
        } ?: statement.bindNull(41)
        // benefit is spread over columns 42 to 47, from type through originalPointsEarnedText. A
        // non-null benefit always binds 43 to 46, so NULL in those columns occurs only when
        // benefit is null.
        if (value.benefit == null) {
            statement.bindNull(42)
            statement.bindNull(43)
            statement.bindNull(44)
            statement.bindNull(45)
            statement.bindNull(46)
            statement.bindNull(47)
        } else {
            value.benefit.type?.also { statement.bindString(42,
                it.name.lowercase(Locale.US)
            ) }
                ?: statement.bindNull(42)
            statement.bindLong(43, value.benefit.benefitPointsEarned.toLong())
            statement.bindDouble(44, value.benefit.pointsMultiplier)
            statement.bindLong(45, value.benefit.pointsPerItem.toLong())
            statement.bindLong(46, value.benefit.pointsPerDollar.toLong())
            value.benefit.originalPointsEarnedText?.also {
                statement.bindString(47, it)
            } ?: statement.bindNull(47)
        }
        // offerProgress fills the first_ columns 48 to 56. progress and pointsAwarded are always
        // bound, and the rest become NULL when they are null.
        if (value.offerProgress == null) {
            statement.bindNull(48)
            statement.bindNull(49)
            statement.bindNull(50)
            statement.bindNull(51)
            statement.bindNull(52)
            statement.bindNull(53)
            statement.bindNull(54)
            statement.bindNull(55)
            statement.bindNull(56)
        } else {
            statement.bindLong(48, value.offerProgress.progress.toLong())
            value.offerProgress.completedDate?.also {
                statement.bindString(49, it)
            } ?: statement.bindNull(49)
            statement.bindLong(50, value.offerProgress.pointsAwarded.toLong())
            value.offerProgress.quantityRequired?.also {
                statement.bindLong(51, it.toLong())
            } ?: statement.bindNull(51)
            value.offerProgress.quantityRemaining?.also {
                statement.bindLong(52, it.toLong())
            } ?: statement.bindNull(52)
            value.offerProgress.dollarAmountRequired?.also {
                statement.bindDouble(53, it)
            } ?: statement.bindNull(53)
            value.offerProgress.dollarAmountRemaining?.also {
                statement.bindDouble(54, it)
            } ?: statement.bindNull(54)
            value.offerProgress.redemptionsAllowed?.also {
                statement.bindLong(55, it.toLong())
            } ?: statement.bindNull(55)
            value.offerProgress.redemptionCount?.also {
                statement.bindLong(56, it.toLong())
            } ?: statement.bindNull(56)
        }
        // let returns its last expression, which is either the background colour string or the
        // Unit from bindNull(60), never null. The check is therefore true only when urgency is
        // null, and then columns 57 to 60 are cleared.
        if (value.urgency?.let {
            statement.bindString(57, it.description)
            // The icon is converted to text by OfferDaoImpl.limitTypeToString using the converters
            // instance.
            statement.bindString(58, OfferDaoImpl.limitTypeToString(converters, it.icon))
            statement.bindString(59, it.foregroundColor)
            it.backgroundColor?.also { statement.bindString(60, it) } ?: statement.bindNull(60)
        } == null) {
            statement.bindNull(57)
            statement.bindNull(58)
            statement.bindNull(59)
            statement.bindNull(60)
        }
        // reactions fills the last two columns: the reaction map goes to 61 and the users to 62.
        // Each goes through its converter from the migrations package.
        if (value.reactions == null) {
            statement.bindNull(61)
            statement.bindNull(62)
        } else {
            statement.bindString(61, reactionDataMapToJson(value.reactions.reactions))
            statement.bindString(62, userEntitiesToJson(value.reactions.users))
        }
    }
}
