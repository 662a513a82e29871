/*
 * Converts JSON objects to NetworkNewOffer values and back with Moshi, handing each field's value
 * to a per-type adapter fetched once from the Moshi instance passed in. fromJson matches each key
 * against a fixed name table, and each name's position there is the number of its when branch. It
 * gathers the values in locals and records in two bit masks which defaulted fields were read. It
 * then calls either the primary constructor or, when a defaulted field was absent, the Kotlin
 * synthetic defaults constructor, which it finds by reflection and caches. toJson writes every
 * property back under the same names and in the same order as the table.
 */
package com.lanlevan.lanlevan.offers.data.network.models

import requirements.ActionRequirementType
import app.boost3.BoostTier
import com.eldatra.data.offers.api.models.OfferBenefit
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams
import com.eldatra.frisbee.model.contract.Sticker
import com.eldatra.serialization.JsonDefaultInt
import com.lanlevan.lanlevan.models.OfferInstanceProgress
import com.lanlevan.lanlevan.models.UnlockedFrom
import app.offers.links.LinkType as PrimaryCtaType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.offer.reaction.ReceiptType

/**
 * All adapter lookups run in the property initializers, so building this adapter fails at once if
 * the Moshi instance has no adapter for one of the field types.
 */
internal class NetworkNewOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkNewOffer>() {
    /**
     * selectName returns a name's position in this table, 0 to 43, and fromJson's when branches
     * depend on exactly that order. Inserting or reordering a name means renumbering every later
     * branch and both masks. Note the JSON names "loyaltyProgramIds" and "videoID", which map to
     * the properties clubIds and videoId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "offerId", "startTime", "endTime", "progress", "benefit", "relatedBrandIds",
            "relatedBrandCodes", "category", "categoryCode", "banner", "description",
            "offerDescription", "preamble", "legal", "imageUrl", "bannerImageUrl",
            "multitransaction", "shareable", "rank", "actionRequirementType", "subHeader",
            "includes", "excludes", "limits", "darkIcons", "urgency", "expirationRank",
            "disclaimer", "alcoholDisclaimer", "loyaltyProgramIds", "detailImageUrl",
            "actionRequirementQuantityRequired", "actionRequirementCentsRequired",
            "termsAndConditions", "excludeLoyalty", "primaryCta", "primaryCtaUrl", "primaryCtaType",
            "actionRequirementReceiptType", "unlockedFrom", "videoID", "boostTier",
            "actionRequirementProgresses", "stickers",
        )

    /**
     * One adapter is shared by every field of the same Java type. The third argument is only the
     * field name Moshi uses in lookup error messages. Nullability is enforced at each call site
     * with an elvis throw, not by the adapter.
     */
    private val offerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "offerId")
    /**
     * Long::class.java is the primitive long type, and this one adapter decodes both startTime and
     * endTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")
    private val progressAdapter: JsonAdapter<OfferInstanceProgress?> =
        moshi.adapter(OfferInstanceProgress::class.java, emptySet(), "progress")
    private val benefitAdapter: JsonAdapter<OfferBenefit?> =
        moshi.adapter(OfferBenefit::class.java, emptySet(), "benefit")
    /**
     * Shared by relatedBrandIds, relatedBrandCodes, includes, excludes, limits and
     * loyaltyProgramIds, which all decode as List<String>.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "relatedBrandIds")
    /**
     * This is the same String lookup as offerIdAdapter; only the declared Kotlin nullability
     * differs.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "category")
    /**
     * Used only for the two required flags, multitransaction and shareable. A null result there is
     * turned into an exception.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "multitransaction")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing. rank and both actionRequirement count fields share it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    private val actionRequirementTypeAdapter: JsonAdapter<ActionRequirementType?> =
        moshi.adapter(ActionRequirementType::class.java, emptySet(), "actionRequirementType")
    /**
     * Boxed Boolean lookup so that darkIcons and excludeLoyalty can hold null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "darkIcons")
    private val urgencyAdapter: JsonAdapter<OfferUrgencyParams?> =
        moshi.adapter(OfferUrgencyParams::class.java, emptySet(), "urgency")
    /**
     * The lookup passes the JsonDefaultInt qualifier, so the adapter registered for that
     * qualifier, not the plain Int adapter, decodes expirationRank.
     */
    private val expirationRankAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf(JsonDefaultInt()), "expirationRank")
    private val primaryCtaTypeAdapter: JsonAdapter<PrimaryCtaType?> =
        moshi.adapter(PrimaryCtaType::class.java, emptySet(), "primaryCtaType")
    private val receiptTypeAdapter: JsonAdapter<ReceiptType?> =
        moshi.adapter(ReceiptType::class.java, emptySet(), "actionRequirementReceiptType")
    private val unlockedFromAdapter: JsonAdapter<UnlockedFrom?> =
        moshi.adapter(UnlockedFrom::class.java, emptySet(), "unlockedFrom")
    private val boostTierAdapter: JsonAdapter<BoostTier?> =
        moshi.adapter(BoostTier::class.java, emptySet(), "boostTier")
    /**
     * Elements are decoded by whatever adapter Moshi resolves for
     * NetworkActionRequirementProgress.
     */
    private val progressListAdapter: JsonAdapter<List<NetworkActionRequirementProgress>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkActionRequirementProgress::class.java),
            emptySet(),
            "actionRequirementProgresses",
        )
    private val stickerListAdapter: JsonAdapter<List<Sticker>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Sticker::class.java),
        emptySet(),
        "stickers",
    )

    @Volatile
    private var cachedConstructor: Constructor<NetworkNewOffer>? = null

    /**
     * Required fields that are present with a null value throw unexpectedNull while reading.
     * Required fields that are missing throw missingProperty only after the whole object has been
     * consumed.
     */
    override fun fromJson(reader: JsonReader): NetworkNewOffer {
        reader.beginObject()
        // Each field starts as null so that "never read" can be told apart from a read value. For
        // nullable fields an absent key and an explicit null give the same result.
        var offerId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var multiTransaction: Boolean? = null
        var shareable: Boolean? = null
        var progress: OfferInstanceProgress? = null
        var benefit: OfferBenefit? = null
        var relatedBrandIds: List<String>? = null
        var relatedBrandCodes: List<String>? = null
        var category: String? = null
        var categoryCode: String? = null
        var banner: String? = null
        var description: String? = null
        var offerDescription: String? = null
        var preamble: String? = null
        var legal: String? = null
        var imageUrl: String? = null
        var bannerImageUrl: String? = null
        var rank: Int? = null
        var actionRequirementType: ActionRequirementType? = null
        var subHeader: String? = null
        var includes: List<String>? = null
        var excludes: List<String>? = null
        var limits: List<String>? = null
        var darkIcons: Boolean? = null
        var urgency: OfferUrgencyParams? = null
        // Each cleared bit marks a defaulted constructor parameter that was read.
        var mask0 = -1
        var mask1 = -1
        // Starts at 0 only because an Int local needs a value. When the key is absent, bit 26
        // stays set and the constructor default replaces this 0.
        var expirationRank = 0
        var disclaimer: String? = null
        var alcoholDisclaimer: String? = null
        // Filled from the JSON key "loyaltyProgramIds".
        var clubIds: List<String>? = null
        var detailImageUrl: String? = null
        var actionRequirementQuantityRequired: Int? = null
        var actionRequirementCentsRequired: Int? = null
        var termsAndConditions: String? = null
        var excludeLoyalty: Boolean? = null
        var primaryCta: String? = null
        var primaryCtaUrl: String? = null
        var primaryCtaType: PrimaryCtaType? = null
        var actionRequirementReceiptType: ReceiptType? = null
        var unlockedFrom: UnlockedFrom? = null
        var videoId: String? = null
        var boostTier: BoostTier? = null
        var progressList: List<NetworkActionRequirementProgress>? = null
        var stickerList: List<Sticker>? = null

        // Keys may arrive in any order and may repeat; a repeated key simply overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the name is not in the table. Both the name and its whole value,
                    // including any nested object or array, are skipped, so unknown keys are
                    // ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }

                // The adapter returns null only for a JSON null, and that is rejected here as
                // unexpectedNull for the required offerId.
                0 -> offerId = offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "offerId",
                    "offerId",
                    reader,
                )

                // startTime and endTime are both required. Their nulls are rejected here, and
                // their absence is caught at construction.
                1 -> startTime =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)

                2 -> endTime =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)

                // The branches for the plain nullable fields assign without touching the masks,
                // because those parameters are not treated as defaulted here.
                3 -> progress = progressAdapter.fromJson(reader)
                4 -> benefit = benefitAdapter.fromJson(reader)
                5 -> relatedBrandIds = stringListAdapter.fromJson(reader)
                6 -> relatedBrandCodes = stringListAdapter.fromJson(reader)
                7 -> category = stringAdapter.fromJson(reader)
                8 -> categoryCode = stringAdapter.fromJson(reader)
                9 -> banner = stringAdapter.fromJson(reader)
                10 -> description = stringAdapter.fromJson(reader)
                11 -> offerDescription = stringAdapter.fromJson(reader)
                12 -> preamble = stringAdapter.fromJson(reader)
                13 -> legal = stringAdapter.fromJson(reader)
                14 -> imageUrl = stringAdapter.fromJson(reader)
                15 -> bannerImageUrl = stringAdapter.fromJson(reader)
                // The apply wrappers only scope the assignment; each branch still just stores a
                // local.
                16 -> this.apply {
                    multiTransaction = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "multitransaction",
                            "multitransaction",
                            reader,
                        )
                }

                17 -> this.apply {
                    shareable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shareable",
                        "shareable",
                        reader,
                    )
                }

                18 -> this.apply {
                    rank = integerAdapter.fromJson(reader)
                }

                19 -> this.apply {
                    actionRequirementType = actionRequirementTypeAdapter.fromJson(reader)
                }

                20 -> this.apply {
                    subHeader = stringAdapter.fromJson(reader)
                }

                21 -> this.apply {
                    includes = stringListAdapter.fromJson(reader)
                }

                22 -> this.apply {
                    excludes = stringListAdapter.fromJson(reader)
                }

                23 -> this.apply {
                    limits = stringListAdapter.fromJson(reader)
                }

                24 -> this.apply {
                    darkIcons = nullableBooleanAdapter.fromJson(reader)
                }

                25 -> this.apply {
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default. Only a missing key keeps the default.
                    urgency = urgencyAdapter.fromJson(reader)
                    // Clears mask0 bit 25, the urgency parameter: -33554433 equals ~(1 shl 25).
                    mask0 = mask0 and -33554433
                }

                // A present null throws even though the field has a default. Only an absent key
                // falls back to the default.
                26 -> this.apply {
                    expirationRank =
                        expirationRankAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expirationRank",
                            "expirationRank",
                            reader,
                        )

                    // Clears mask0 bit 26 for expirationRank: -67108865 equals ~(1 shl 26).
                    mask0 = mask0 and -67108865
                }

                27 -> this.apply {
                    disclaimer = stringAdapter.fromJson(reader)
                }

                28 -> this.apply {
                    alcoholDisclaimer = stringAdapter.fromJson(reader)
                }

                29 -> this.apply {
                    // The JSON name is loyaltyProgramIds; only the property is called clubIds.
                    clubIds = stringListAdapter.fromJson(reader)
                }

                30 -> this.apply {
                    detailImageUrl = stringAdapter.fromJson(reader)
                }

                31 -> this.apply {
                    actionRequirementQuantityRequired = integerAdapter.fromJson(reader)
                }

                32 -> this.apply {
                    actionRequirementCentsRequired = integerAdapter.fromJson(reader)
                }

                33 -> this.apply {
                    termsAndConditions = stringAdapter.fromJson(reader)
                }

                34 -> this.apply {
                    excludeLoyalty = nullableBooleanAdapter.fromJson(reader)
                }

                35 -> this.apply {
                    primaryCta = stringAdapter.fromJson(reader)
                }

                36 -> this.apply {
                    primaryCtaUrl = stringAdapter.fromJson(reader)
                }

                37 -> this.apply {
                    primaryCtaType = primaryCtaTypeAdapter.fromJson(reader)
                    // Parameter 37 maps to mask1 bit 5 (37 minus 32); -33 equals ~(1 shl 5).
                    mask1 = mask1 and -33
                }

                38 -> this.apply {
                    actionRequirementReceiptType = receiptTypeAdapter.fromJson(reader)
                }

                39 -> this.apply {
                    unlockedFrom = unlockedFromAdapter.fromJson(reader)
                }

                40 -> this.apply {
                    // Filled from the JSON key "videoID", with a capital D.
                    videoId = stringAdapter.fromJson(reader)
                }

                41 -> this.apply {
                    boostTier = boostTierAdapter.fromJson(reader)
                }

                42 -> this.apply {
                    progressList = progressListAdapter.fromJson(reader)
                    // Parameter 42 maps to mask1 bit 10; -1025 equals ~(1 shl 10).
                    mask1 = mask1 and -1025
                }

                43 -> this.apply {
                    stickerList = stickerListAdapter.fromJson(reader)
                    // Parameter 43 maps to mask1 bit 11; -2049 equals ~(1 shl 11).
                    mask1 = mask1 and -2049
                }
            }
        }
        // Consumes the closing brace. A truncated object fails here, before any required-field
        // check runs.
        reader.endObject()

        // All defaulted parameters present: the primary constructor can be called directly.
        return if (mask0 == -100663297 && mask1 == -3105) {
            // Named arguments match properties to locals. The three list properties at the end
            // take progressList and stickerList under their property names.
            NetworkNewOffer(
                offerId = offerId
                    ?: throw Util.missingProperty("offerId", "offerId", reader),
                startTime = startTime
                    ?: throw Util.missingProperty("startTime", "startTime", reader),
                endTime = endTime
                    ?: throw Util.missingProperty("endTime", "endTime", reader),
                progress = progress,
                benefit = benefit,
                relatedBrandIds = relatedBrandIds,
                relatedBrandCodes = relatedBrandCodes,
                category = category,
                categoryCode = categoryCode,
                banner = banner,
                description = description,
                offerDescription = offerDescription,
                preamble = preamble,
                legal = legal,
                imageUrl = imageUrl,
                bannerImageUrl = bannerImageUrl,
                multitransaction = multiTransaction
                    ?: throw Util.missingProperty("multitransaction", "multitransaction", reader),
                shareable = shareable
                    ?: throw Util.missingProperty("shareable", "shareable", reader),
                rank = rank,
                actionRequirementType = actionRequirementType,
                subHeader = subHeader,
                includes = includes,
                excludes = excludes,
                limits = limits,
                darkIcons = darkIcons,
                urgency = urgency,
                expirationRank = expirationRank,
                disclaimer = disclaimer,
                alcoholDisclaimer = alcoholDisclaimer,
                clubIds = clubIds,
                detailImageUrl = detailImageUrl,
                actionRequirementQuantityRequired = actionRequirementQuantityRequired,
                actionRequirementCentsRequired = actionRequirementCentsRequired,
                termsAndConditions = termsAndConditions,
                excludeLoyalty = excludeLoyalty,
                primaryCta = primaryCta,
                primaryCtaUrl = primaryCtaUrl,
                primaryCtaType = primaryCtaType,
                actionRequirementReceiptType = actionRequirementReceiptType,
                unlockedFrom = unlockedFrom,
                videoId = videoId,
                boostTier = boostTier,
                actionRequirementProgresses = progressList,
                stickers = stickerList,
            )
        } else {
            // Synthetic defaults constructor: the masks select which parameters take their default values.
            val constructor: Constructor<NetworkNewOffer> =
                this.cachedConstructor ?: NetworkNewOffer::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    OfferInstanceProgress::class.java, OfferBenefit::class.java,
                    List::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Integer::class.java, ActionRequirementType::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java,
                    Boolean::class.javaObjectType,
                    OfferUrgencyParams::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, List::class.java, String::class.java,
                    Integer::class.java, Integer::class.java, String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java, String::class.java, PrimaryCtaType::class.java,
                    ReceiptType::class.java, UnlockedFrom::class.java,
                    String::class.java, BoostTier::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }

            // Arguments must follow the exact parameter order of the getDeclaredConstructor type
            // list. Then come mask0 and mask1, and null for the marker parameter. Nulls from
            // fields left at their default are ignored, because their mask bits stay set. Required
            // fields are checked here just as on the direct path.
            constructor.newInstance(
                offerId
                    ?: throw Util.missingProperty("offerId", "offerId", reader),
                startTime
                    ?: throw Util.missingProperty("startTime", "startTime", reader),
                endTime
                    ?: throw Util.missingProperty("endTime", "endTime", reader),
                progress,
                benefit,
                relatedBrandIds,
                relatedBrandCodes,
                category,
                categoryCode,
                banner,
                description,
                offerDescription,
                preamble,
                legal,
                imageUrl,
                bannerImageUrl,
                multiTransaction
                    ?: throw Util.missingProperty("multitransaction", "multitransaction", reader),
                shareable
                    ?: throw Util.missingProperty("shareable", "shareable", reader),
                rank,
                actionRequirementType,
                subHeader,
                includes,
                excludes,
                limits,
                darkIcons,
                urgency,
                expirationRank,
                disclaimer,
                alcoholDisclaimer,
                clubIds,
                detailImageUrl,
                actionRequirementQuantityRequired,
                actionRequirementCentsRequired,
                termsAndConditions,
                excludeLoyalty,
                primaryCta,
                primaryCtaUrl,
                primaryCtaType,
                actionRequirementReceiptType,
                unlockedFrom,
                videoId,
                boostTier,
                progressList,
                stickerList,
                mask0,
                mask1,
                null,
            )
        }
    }

    /**
     * A null value is refused because this adapter always writes an object. Callers that need a
     * JSON null must use the nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkNewOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. Whether null-valued properties
        // appear in the output is decided by the writer's null setting, not here.
        writer.beginObject()
        writer.name("offerId")
        offerIdAdapter.toJson(writer, value_.offerId)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("benefit")
        benefitAdapter.toJson(writer, value_.benefit)
        writer.name("relatedBrandIds")
        stringListAdapter.toJson(writer, value_.relatedBrandIds)
        writer.name("relatedBrandCodes")
        stringListAdapter.toJson(writer, value_.relatedBrandCodes)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("categoryCode")
        stringAdapter.toJson(writer, value_.categoryCode)
        writer.name("banner")
        stringAdapter.toJson(writer, value_.banner)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("offerDescription")
        stringAdapter.toJson(writer, value_.offerDescription)
        writer.name("preamble")
        stringAdapter.toJson(writer, value_.preamble)
        writer.name("legal")
        stringAdapter.toJson(writer, value_.legal)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("bannerImageUrl")
        stringAdapter.toJson(writer, value_.bannerImageUrl)
        writer.name("multitransaction")
        booleanAdapter.toJson(writer, value_.multitransaction)
        writer.name("shareable")
        booleanAdapter.toJson(writer, value_.shareable)
        writer.name("rank")
        integerAdapter.toJson(writer, value_.rank)
        writer.name("actionRequirementType")
        actionRequirementTypeAdapter.toJson(writer, value_.actionRequirementType)
        writer.name("subHeader")
        stringAdapter.toJson(writer, value_.subHeader)
        writer.name("includes")
        stringListAdapter.toJson(writer, value_.includes)
        writer.name("excludes")
        stringListAdapter.toJson(writer, value_.excludes)
        writer.name("limits")
        stringListAdapter.toJson(writer, value_.limits)
        writer.name("darkIcons")
        nullableBooleanAdapter.toJson(writer, value_.darkIcons)
        writer.name("urgency")
        urgencyAdapter.toJson(writer, value_.urgency)
        writer.name("expirationRank")
        expirationRankAdapter.toJson(writer, value_.expirationRank)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("alcoholDisclaimer")
        stringAdapter.toJson(writer, value_.alcoholDisclaimer)
        // Writes clubIds under "loyaltyProgramIds", so a value written here decodes back into the
        // same property.
        writer.name("loyaltyProgramIds")
        stringListAdapter.toJson(writer, value_.clubIds)
        writer.name("detailImageUrl")
        stringAdapter.toJson(writer, value_.detailImageUrl)
        writer.name("actionRequirementQuantityRequired")
        integerAdapter.toJson(writer, value_.actionRequirementQuantityRequired)
        writer.name("actionRequirementCentsRequired")
        integerAdapter.toJson(writer, value_.actionRequirementCentsRequired)
        writer.name("termsAndConditions")
        stringAdapter.toJson(writer, value_.termsAndConditions)
        writer.name("excludeLoyalty")
        nullableBooleanAdapter.toJson(writer, value_.excludeLoyalty)
        writer.name("primaryCta")
        stringAdapter.toJson(writer, value_.primaryCta)
        writer.name("primaryCtaUrl")
        stringAdapter.toJson(writer, value_.primaryCtaUrl)
        writer.name("primaryCtaType")
        primaryCtaTypeAdapter.toJson(writer, value_.primaryCtaType)
        writer.name("actionRequirementReceiptType")
        receiptTypeAdapter.toJson(writer, value_.actionRequirementReceiptType)
        writer.name("unlockedFrom")
        unlockedFromAdapter.toJson(writer, value_.unlockedFrom)
        // The key is "videoID" to match the name table, though the property is videoId.
        writer.name("videoID")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("boostTier")
        boostTierAdapter.toJson(writer, value_.boostTier)
        writer.name("actionRequirementProgresses")
        // The property actionRequirementProgresses is written under its own name, the key fromJson
        // stores into progressList.
        progressListAdapter.toJson(writer, value_.actionRequirementProgresses)
        writer.name("stickers")
        stickerListAdapter.toJson(writer, value_.stickers)
        writer.endObject()
    }

    /**
     * Fixed text naming the handled type, which helps identify this adapter when Moshi adapters
     * are logged or debugged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkNewOffer)"
}
