/*
 * Converts RewardReceipt objects to and from JSON with Moshi, mapping each JSON key to one
 * constructor parameter or property, including renamed keys such as "fetchReceiptImageUrlList" for
 * receiptImages and "awardedRewardsReceiptPriceAdjustments" for challenges. The Moshi instance
 * passed to the constructor supplies one delegate adapter per distinct type and qualifier, and
 * several fields share a delegate. fromJson collects values into locals and records in two bit
 * masks which defaulted parameters were present. It then calls either the primary constructor
 * directly or a reflectively found defaults constructor, which it caches in constructorRef. toJson
 * writes all 35 properties in a fixed order under the same JSON names.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.data.receipt.api.models.offer.RewardReceiptDisplayOffer

import com.eldatra.data.receipt.api.models.RewardReceipt

import com.eldatra.serialization.JsonDefaultBoolean
import com.eldatra.serialization.JsonDefaultFloat
import com.eldatra.serialization.JsonDefaultInt
import com.eldatra.data.receipt.api.utils.MutableMissingFieldsSet
import com.eldatra.data.receipt.api.models.DashboardEvent
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import receipts.MissingField
import receipts.RewardsReceiptStatus
import rejection.RejectedReason
@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier")
public class RewardReceiptJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardReceipt>() {
    @Volatile
    private var constructorRef: Constructor<RewardReceipt>? = null

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson and
     * the mask bit numbers depend on this order; inserting or moving a name shifts every later
     * branch. For example "sparks" is index 34, handled by branch 34 and tracked as bit 2 of mask1
     * (34 - 32).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "storeName",
            "storeLogoURL",
            "retailerId",
            "purchaseDate",
            "dateScanned",
            "pointsEarned",
            "relatedPointsEarned",
            "totalPointsEarned",
            "calculatedPoints",
            "totalSpent",
            "fetchReceiptImageUrlList",
            "purchasedItemCount",
            "rewardsReceiptStatus",
            "receiptStatus",
            "rewardsReceiptItemList",
            "rejectedReason",
            "rejectedReasonOther",
            "bonusPointsEarned",
            "awardedRewardsReceiptPriceAdjustments",
            "infoMessage",
            "imageLongestEdge",
            "imageQuality",
            "receiptProcessor",
            "environment",
            "numberEditableDaysRemaining",
            "userRebuildable",
            "missingFields",
            "purchaseTime",
            "needsFetchReviewReason",
            "dashboardEvents",
            "digitalReceipt",
            "nonPointEarningReceipt",
            "userViewed",
            "sparks",
        )

    /**
     * Non-null String delegate used only for id; the last argument only names the property in
     * Moshi's error message if no adapter can be created.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by every nullable String field (storeName, storeLogoUrl, retailerId,
     * rejectedReasonOther, infoMessage, receiptProcessor, environment, purchaseTime and
     * needsFetchReviewReason); the "storeName" label only affects lookup error text.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "storeName",
        )

    /**
     * purchaseDate may be null; dateScanned below uses the same LocalDateTime type as a non-null
     * field, and fromJson rejects a JSON null for it.
     */
    private val purchaseDateAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(
            LocalDateTime::class.java,
            emptySet(),
            "purchaseDate",
        )

    private val dateScannedAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            emptySet(),
            "dateScanned",
        )

    /**
     * Requested with the JsonDefaultFloat qualifier, so whichever adapter the Moshi instance
     * provides for that qualifier reads and writes pointsEarned, not the plain float adapter.
     */
    private val pointsEarnedAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(
            Float::class.javaPrimitiveType!!,
            setOf(JsonDefaultFloat()),
            "pointsEarned",
        )

    /**
     * Shared by relatedPointsEarned, totalPointsEarned and calculatedPoints, all of which accept
     * JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(
            Float::class.javaObjectType,
            emptySet(),
            "relatedPointsEarned",
        )

    /**
     * totalSpent has no default and no mask bit, so it must be present and non-null in every
     * object.
     */
    private val totalSpentAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(
            Float::class.javaPrimitiveType!!,
            emptySet(),
            "totalSpent",
        )

    /**
     * Reads the JSON key "fetchReceiptImageUrlList" into the receiptImages property; null is
     * allowed.
     */
    private val receiptImagesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "receiptImages",
        )

    /**
     * Shared by purchasedItemCount, imageLongestEdge, imageQuality, numberEditableDaysRemaining
     * and sparks.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "purchasedItemCount",
        )

    /**
     * The same delegate reads both rewardsReceiptStatus and receiptStatus.
     */
    private val rewardsReceiptStatusAdapter: JsonAdapter<RewardsReceiptStatus?> =
        moshi.adapter<RewardsReceiptStatus?>(
            RewardsReceiptStatus::class.java,
            emptySet(),
            "rewardsReceiptStatus",
        )

    /**
     * Items come from the key "rewardsReceiptItemList". A JSON null there is rejected, while an
     * absent key leaves the constructor default in place.
     */
    private val itemsAdapter: JsonAdapter<List<ReceiptItem>> =
        moshi.adapter<List<ReceiptItem>>(
            Types.newParameterizedType(List::class.java, ReceiptItem::class.java),
            emptySet(),
            "items",
        )

    private val rejectedReasonAdapter: JsonAdapter<RejectedReason?> =
        moshi.adapter<RejectedReason?>(
            RejectedReason::class.java,
            emptySet(),
            "rejectedReason",
        )

    /**
     * Qualified with JsonDefaultInt and used only for bonusPointsEarned.
     */
    private val bonusPointsEarnedAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            setOf(JsonDefaultInt()),
            "bonusPointsEarned",
        )

    /**
     * Challenges come from the key "awardedRewardsReceiptPriceAdjustments" and, like items, accept
     * absence but not JSON null.
     */
    private val challengesAdapter: JsonAdapter<List<RewardReceiptDisplayOffer>> =
        moshi.adapter<List<RewardReceiptDisplayOffer>>(
            Types.newParameterizedType(List::class.java, RewardReceiptDisplayOffer::class.java),
            emptySet(),
            "challenges",
        )

    /**
     * Shared by userRebuildable and nonPointEarningReceipt.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "userRebuildable",
        )

    /**
     * Requested with the MutableMissingFieldsSet qualifier, so the qualified adapter decides what
     * Set is produced for missingFields.
     */
    private val missingFieldsAdapter: JsonAdapter<Set<MissingField>?> =
        moshi.adapter<Set<MissingField>?>(
            Types.newParameterizedType(Set::class.java, MissingField::class.java),
            setOf(MutableMissingFieldsSet()),
            "missingFields",
        )

    private val dashboardEventsAdapter: JsonAdapter<List<DashboardEvent>?> =
        moshi.adapter<List<DashboardEvent>?>(
            Types.newParameterizedType(List::class.java, DashboardEvent::class.java),
            emptySet(),
            "dashboardEvents",
        )

    /**
     * Also reused for userViewed, so both non-null booleans go through the
     * JsonDefaultBoolean-qualified adapter.
     */
    private val digitalReceiptAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!,
            setOf(JsonDefaultBoolean()),
            "digitalReceipt",
        )

    /**
     * The 38 only presizes the builder; the result is "GeneratedJsonAdapter(RewardReceipt)".
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RewardReceipt").append(')')
    }

    /**
     * Reads one JSON object. Each local starts as null or as a placeholder, so after the loop a
     * null in a nullable local means the key was absent or held null. A JSON null for a non-null
     * field throws unexpectedNull at once, naming the property and then the JSON key. A missing
     * required key throws missingProperty only when the result is built.
     */
    public override fun fromJson(reader: JsonReader): RewardReceipt {
        var id_0: String? = null
        var storeName_0: String? = null
        var storeLogoUrl_0: String? = null
        var retailerId_0: String? = null
        var purchaseDate_0: LocalDateTime? = null
        var dateScanned_0: LocalDateTime? = null
        // The values 0.0f, 0 and false are placeholders passed when the key is absent; the
        // defaults constructor replaces them because the matching mask bit stays set.
        var pointsEarned_0: Float = 0.0f
        var relatedPointsEarned_0: Float? = null
        var totalPointsEarned_0: Float? = null
        var calculatedPoints_0: Float? = null
        var totalSpent_0: Float? = null
        var receiptImages_0: List<String>? = null
        var purchasedItemCount_0: Int? = null
        var rewardsReceiptStatus_0: RewardsReceiptStatus? = null
        var receiptStatus_0: RewardsReceiptStatus? = null
        var items_0: List<ReceiptItem>? = null
        var rejectedReason_0: RejectedReason? = null
        var rejectedReasonOther_0: String? = null
        var bonusPointsEarned_0: Int = 0
        var challenges_0: List<RewardReceiptDisplayOffer>? = null
        var infoMessage_0: String? = null
        var imageLongestEdge_0: Int? = null
        var imageQuality_0: Int? = null
        var receiptProcessor_0: String? = null
        var environment_0: String? = null
        var numberEditableDaysRemaining_0: Int? = null
        var userRebuildable_0: Boolean? = null
        var missingFields_0: Set<MissingField>? = null
        var purchaseTime_0: String? = null
        var needsFetchReviewReason_0: String? = null
        var dashboardEvents_0: List<DashboardEvent>? = null
        var digitalReceipt_0: Boolean = false
        var nonPointEarningReceipt_0: Boolean? = null
        var userViewed_0: Boolean = false
        var sparks_0: Int? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // mask1 covers parameters 32 to 34, with bit n standing for parameter 32 + n. Starting
        // both masks at -1 marks every default as not supplied until a branch clears its bit.
        var mask1 = -1
        while (reader.hasNext()) {
            // selectName matches the key against the prebuilt options and returns its index, or -1
            // for a key not in the list. If a key repeats, the later value overwrites the earlier
            // one, and a cleared bit stays cleared.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // id is required: a JSON null fails here, and an absent id fails when the receipt
                // is constructed.
                0 -> id_0 = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> storeName_0 = this.stringAdapter.fromJson(reader)
                2 -> storeLogoUrl_0 = this.stringAdapter.fromJson(reader)
                3 -> retailerId_0 = this.stringAdapter.fromJson(reader)
                4 -> purchaseDate_0 = this.purchaseDateAdapter.fromJson(reader)
                // dateScanned has no mask bit, so besides rejecting JSON null here it must be
                // present, or construction fails with missingProperty.
                5 -> dateScanned_0 = this.dateScannedAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("dateScanned", "dateScanned", reader)
                6 -> {
                    pointsEarned_0 = this.pointsEarnedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader)
                    // Clears bit 6, marking pointsEarned (parameter 6) as supplied so its default
                    // is not applied.
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> relatedPointsEarned_0 = this.nullableFloatAdapter.fromJson(reader)
                8 -> totalPointsEarned_0 = this.nullableFloatAdapter.fromJson(reader)
                9 -> calculatedPoints_0 = this.nullableFloatAdapter.fromJson(reader)
                10 -> totalSpent_0 = this.totalSpentAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("totalSpent", "totalSpent", reader)
                11 -> receiptImages_0 = this.receiptImagesAdapter.fromJson(reader)
                12 -> purchasedItemCount_0 = this.nullableIntAdapter.fromJson(reader)
                13 -> rewardsReceiptStatus_0 = this.rewardsReceiptStatusAdapter.fromJson(reader)
                14 -> receiptStatus_0 = this.rewardsReceiptStatusAdapter.fromJson(reader)
                15 -> {
                    items_0 = this.itemsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "rewardsReceiptItemList", reader)
                    // The bit is cleared only after a non-null list is read, which is why the
                    // direct path can cast items_0 to a non-null list.
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> rejectedReason_0 = this.rejectedReasonAdapter.fromJson(reader)
                17 -> rejectedReasonOther_0 = this.stringAdapter.fromJson(reader)
                18 -> {
                    bonusPointsEarned_0 = this.bonusPointsEarnedAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("bonusPointsEarned", "bonusPointsEarned", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The error reports the property "challenges" together with the JSON key
                    // "awardedRewardsReceiptPriceAdjustments", which is the name found in the
                    // payload.
                    challenges_0 = this.challengesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("challenges", "awardedRewardsReceiptPriceAdjustments", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> infoMessage_0 = this.stringAdapter.fromJson(reader)
                21 -> imageLongestEdge_0 = this.nullableIntAdapter.fromJson(reader)
                22 -> imageQuality_0 = this.nullableIntAdapter.fromJson(reader)
                23 -> receiptProcessor_0 = this.stringAdapter.fromJson(reader)
                24 -> environment_0 = this.stringAdapter.fromJson(reader)
                25 -> numberEditableDaysRemaining_0 = this.nullableIntAdapter.fromJson(reader)
                26 -> userRebuildable_0 = this.nullableBooleanAdapter.fromJson(reader)
                27 -> missingFields_0 = this.missingFieldsAdapter.fromJson(reader)
                28 -> purchaseTime_0 = this.stringAdapter.fromJson(reader)
                29 -> needsFetchReviewReason_0 = this.stringAdapter.fromJson(reader)
                30 -> dashboardEvents_0 = this.dashboardEventsAdapter.fromJson(reader)
                31 -> {
                    digitalReceipt_0 = this.digitalReceiptAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("digitalReceipt", "digitalReceipt", reader)
                    // Bit 31 is the sign bit, so clearing it also makes mask0 positive; the
                    // expected value checked below accounts for this.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> nonPointEarningReceipt_0 = this.nullableBooleanAdapter.fromJson(reader)
                33 -> {
                    userViewed_0 = this.digitalReceiptAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("userViewed", "userViewed", reader)
                    // userViewed is parameter 33, so it maps to bit 1 of mask1. Bit 0 belongs to
                    // nonPointEarningReceipt, which has no default and is never cleared.
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    // sparks clears its bit even when the JSON value is null, so an explicit null
                    // is passed as null instead of being replaced by the default.
                    sparks_0 = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                else -> Unit
            }
        }
        // endObject runs before the required-field checks, so missingProperty errors are raised
        // only after the whole object has been consumed.
        reader.endObject()
        // Worked number: -1 with bits 6, 15, 18, 19 and 31 cleared is 2147483647 minus 64, 32768,
        // 262144 and 524288, which gives 2146664383. -1 with bits 1 and 2 cleared is -1 - 2 - 4 =
        // -7. Both match only when all seven defaulted keys appeared. A missing "sparks" with
        // "userViewed" present leaves mask1 at -3 and takes the reflective branch.
        if (mask0 == 2146664383 && mask1 == -7) {
            // Every parameter with a default value was read, so the constructor is called directly
            return RewardReceipt(
                id_0 ?: throw Util.missingProperty("id", "id", reader),
                storeName_0,
                storeLogoUrl_0,
                retailerId_0,
                purchaseDate_0,
                dateScanned_0 ?: throw Util.missingProperty("dateScanned", "dateScanned", reader),
                pointsEarned_0,
                relatedPointsEarned_0,
                totalPointsEarned_0,
                calculatedPoints_0,
                totalSpent_0 ?: throw Util.missingProperty("totalSpent", "totalSpent", reader),
                receiptImages_0,
                purchasedItemCount_0,
                rewardsReceiptStatus_0,
                receiptStatus_0,
                items_0 as List<ReceiptItem>,
                rejectedReason_0,
                rejectedReasonOther_0,
                bonusPointsEarned_0,
                challenges_0 as List<RewardReceiptDisplayOffer>,
                infoMessage_0,
                imageLongestEdge_0,
                imageQuality_0,
                receiptProcessor_0,
                environment_0,
                numberEditableDaysRemaining_0,
                userRebuildable_0,
                missingFields_0,
                purchaseTime_0,
                needsFetchReviewReason_0,
                dashboardEvents_0,
                digitalReceipt_0,
                nonPointEarningReceipt_0,
                userViewed_0,
                sparks_0
            )
        } else {
            // Missing defaults are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<RewardReceipt> = this.constructorRef
                ?: RewardReceipt::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    LocalDateTime::class.java,
                    LocalDateTime::class.java,
                    Float::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    Float::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    RewardsReceiptStatus::class.java,
                    RewardsReceiptStatus::class.java,
                    List::class.java,
                    RejectedReason::class.java,
                    String::class.java,
                    Int::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then mask0, mask1 and a null
            // marker. For each set bit the defaults constructor ignores the passed placeholder and
            // computes that parameter's default. The checks for id, dateScanned and totalSpent are
            // repeated here because the masks do not cover them.
            return localConstructor.newInstance(
                id_0 ?: throw Util.missingProperty("id", "id", reader),
                storeName_0,
                storeLogoUrl_0,
                retailerId_0,
                purchaseDate_0,
                dateScanned_0 ?: throw Util.missingProperty("dateScanned", "dateScanned", reader),
                pointsEarned_0,
                relatedPointsEarned_0,
                totalPointsEarned_0,
                calculatedPoints_0,
                totalSpent_0 ?: throw Util.missingProperty("totalSpent", "totalSpent", reader),
                receiptImages_0,
                purchasedItemCount_0,
                rewardsReceiptStatus_0,
                receiptStatus_0,
                items_0,
                rejectedReason_0,
                rejectedReasonOther_0,
                bonusPointsEarned_0,
                challenges_0,
                infoMessage_0,
                imageLongestEdge_0,
                imageQuality_0,
                receiptProcessor_0,
                environment_0,
                numberEditableDaysRemaining_0,
                userRebuildable_0,
                missingFields_0,
                purchaseTime_0,
                needsFetchReviewReason_0,
                dashboardEvents_0,
                digitalReceipt_0,
                nonPointEarningReceipt_0,
                userViewed_0,
                sparks_0,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes the properties in the same order and under the same JSON names as options, so the
     * renamed keys read by fromJson are also the keys written.
     */
    public override fun toJson(writer: JsonWriter, value_: RewardReceipt?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call is followed directly by its value, because JsonWriter expects
        // exactly one value after each name.
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("storeName")
        this.stringAdapter.toJson(writer, value_.storeName)
        writer.name("storeLogoURL")
        this.stringAdapter.toJson(writer, value_.storeLogoUrl)
        writer.name("retailerId")
        this.stringAdapter.toJson(writer, value_.retailerId)
        writer.name("purchaseDate")
        this.purchaseDateAdapter.toJson(writer, value_.purchaseDate)
        writer.name("dateScanned")
        this.dateScannedAdapter.toJson(writer, value_.dateScanned)
        writer.name("pointsEarned")
        this.pointsEarnedAdapter.toJson(writer, value_.pointsEarned)
        writer.name("relatedPointsEarned")
        this.nullableFloatAdapter.toJson(writer, value_.relatedPointsEarned)
        writer.name("totalPointsEarned")
        this.nullableFloatAdapter.toJson(writer, value_.totalPointsEarned)
        writer.name("calculatedPoints")
        this.nullableFloatAdapter.toJson(writer, value_.calculatedPoints)
        writer.name("totalSpent")
        this.totalSpentAdapter.toJson(writer, value_.totalSpent)
        writer.name("fetchReceiptImageUrlList")
        this.receiptImagesAdapter.toJson(writer, value_.receiptImages)
        writer.name("purchasedItemCount")
        this.nullableIntAdapter.toJson(writer, value_.purchasedItemCount)
        writer.name("rewardsReceiptStatus")
        this.rewardsReceiptStatusAdapter.toJson(writer, value_.rewardsReceiptStatus)
        writer.name("receiptStatus")
        this.rewardsReceiptStatusAdapter.toJson(writer, value_.receiptStatus)
        // items is written under "rewardsReceiptItemList" and, further down, challenges under
        // "awardedRewardsReceiptPriceAdjustments", matching the keys fromJson reads.
        writer.name("rewardsReceiptItemList")
        this.itemsAdapter.toJson(writer, value_.items)
        writer.name("rejectedReason")
        this.rejectedReasonAdapter.toJson(writer, value_.rejectedReason)
        writer.name("rejectedReasonOther")
        this.stringAdapter.toJson(writer, value_.rejectedReasonOther)
        writer.name("bonusPointsEarned")
        this.bonusPointsEarnedAdapter.toJson(writer, value_.bonusPointsEarned)
        writer.name("awardedRewardsReceiptPriceAdjustments")
        this.challengesAdapter.toJson(writer, value_.challenges)
        writer.name("infoMessage")
        this.stringAdapter.toJson(writer, value_.infoMessage)
        writer.name("imageLongestEdge")
        this.nullableIntAdapter.toJson(writer, value_.imageLongestEdge)
        writer.name("imageQuality")
        this.nullableIntAdapter.toJson(writer, value_.imageQuality)
        writer.name("receiptProcessor")
        this.stringAdapter.toJson(writer, value_.receiptProcessor)
        writer.name("environment")
        this.stringAdapter.toJson(writer, value_.environment)
        writer.name("numberEditableDaysRemaining")
        this.nullableIntAdapter.toJson(writer, value_.numberEditableDaysRemaining)
        writer.name("userRebuildable")
        this.nullableBooleanAdapter.toJson(writer, value_.userRebuildable)
        writer.name("missingFields")
        this.missingFieldsAdapter.toJson(writer, value_.missingFields)
        writer.name("purchaseTime")
        this.stringAdapter.toJson(writer, value_.purchaseTime)
        writer.name("needsFetchReviewReason")
        this.stringAdapter.toJson(writer, value_.needsFetchReviewReason)
        writer.name("dashboardEvents")
        this.dashboardEventsAdapter.toJson(writer, value_.dashboardEvents)
        writer.name("digitalReceipt")
        this.digitalReceiptAdapter.toJson(writer, value_.digitalReceipt)
        writer.name("nonPointEarningReceipt")
        this.nullableBooleanAdapter.toJson(writer, value_.nonPointEarningReceipt)
        writer.name("userViewed")
        // userViewed is written through the same JsonDefaultBoolean-qualified adapter that reads
        // it, keeping both directions symmetric.
        this.digitalReceiptAdapter.toJson(writer, value_.userViewed)
        writer.name("sparks")
        this.nullableIntAdapter.toJson(writer, value_.sparks)
        writer.endObject()
    }
}
