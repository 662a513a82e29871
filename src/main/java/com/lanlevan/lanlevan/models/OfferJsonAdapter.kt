package com.lanlevan.lanlevan.models

import com.eldatra.data.offers.api.models.OfferBenefit

import com.lanlevan.lanlevan.fetchlib.data.deserializer.JsonDefaultInt
import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

class OfferJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<Offer>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this order. Inserting or reordering a name means renumbering every branch
     * below it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "bannerImage", "startDay", "endDay", "banner", "description", "preamble", "legal", "pointsEarned", "category", "resizableImage", "featureLevel", "multitransaction", "shareable", "isFeatured", "benefit", "relatedBrands", "relatedBrandCodes", "offerProgress", "loyaltyPrograms", "rank", "fullOfferBenefit", "relatedRawBrands")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    private val nullableDateTimeAdapter: com.squareup.moshi.JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java, emptySet(), "startDay")

    // The qualifier on this field is read back by name to build the adapter.
    @field:JsonDefaultInt
    private val intAtJsonDefaultIntAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, Types.getFieldJsonQualifierAnnotations(OfferJsonAdapter::class.java, "intAtJsonDefaultIntAdapter"), "pointsEarned")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as a primitive would.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "featureLevel")

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multitransaction")

    private val nullableOfferBenefitAdapter: com.squareup.moshi.JsonAdapter<OfferBenefit?> = moshi.adapter(OfferBenefit::class.java, emptySet(), "benefit")

    private val nullableListOfStringAdapter: com.squareup.moshi.JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "relatedBrands")

    private val nullableOfferProgressAdapter: com.squareup.moshi.JsonAdapter<OfferProgress?> = moshi.adapter(OfferProgress::class.java, emptySet(), "offerProgress")

    private val nullableSetOfLoyaltyProgramAdapter: com.squareup.moshi.JsonAdapter<Set<LoyaltyProgram>?> = moshi.adapter(Types.newParameterizedType(Set::class.java, LoyaltyProgram::class.java), emptySet(), "loyaltyPrograms")

    private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "rank")

    private val nullableListOfRawPartnerBrandAdapter: JsonAdapter<List<RawPartnerBrand>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RawPartnerBrand::class.java), emptySet(), "relatedRawBrands")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Offer" + ")"
    }

    override fun fromJson(reader: JsonReader): Offer {
        // Stays 0, the declared default of pointsEarned, when the key is absent.
        var pointsEarned__: Int? = 0
        var id: String? = null
        var image: String? = null
        var bannerImage: String? = null
        var startDay: DateTime? = null
        var endDay: DateTime? = null
        var banner: String? = null
        var description: String? = null
        var preamble: String? = null
        var legal: String? = null
        var category: String? = null
        var resizableImage: String? = null
        var featureLevel: Int? = null
        var multitransaction: Boolean? = null
        var shareable: Boolean? = null
        var isFeatured: Boolean? = null
        var benefit: OfferBenefit? = null
        var relatedBrands: List<String>? = null
        var relatedBrandCodes: List<String>? = null
        var offerProgress: OfferProgress? = null
        var loyaltyPrograms: Set<LoyaltyProgram>? = null
        var rank: Double? = null
        var fullOfferBenefit: OfferBenefit? = null
        var relatedRawBrands: List<RawPartnerBrand>? = null
        // A cleared bit means the constructor parameter was read and its default is not used.
        var mask1 = -1
        // Set to 1 once the matching property has been read.
        var mask2 = 0
        var mask3 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded with their values, so extra fields from the
                    // server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected here. A missing id is rejected
                    // after the object ends, with a different error.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    bannerImage = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    startDay = nullableDateTimeAdapter.fromJson(reader)
                }
                4 -> {
                    endDay = nullableDateTimeAdapter.fromJson(reader)
                }
                5 -> {
                    banner = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    preamble = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    legal = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    pointsEarned__ = intAtJsonDefaultIntAdapter.fromJson(reader)
                    // Even with the qualifier's adapter, a null result for pointsEarned is
                    // rejected rather than defaulted.
                    if (pointsEarned__ == null) {
                        throw Util.unexpectedNull("pointsEarned", "pointsEarned", reader)
                    }
                    // Bit 9 matches pointsEarned's position as the tenth constructor parameter,
                    // counting from zero. Clearing it tells the default-aware constructor not to
                    // substitute its default.
                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    resizableImage = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    featureLevel = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    multitransaction = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    shareable = nullableBooleanAdapter.fromJson(reader)
                }
                15 -> {
                    isFeatured = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    benefit = nullableOfferBenefitAdapter.fromJson(reader)
                }
                17 -> {
                    relatedBrands = nullableListOfStringAdapter.fromJson(reader)
                }
                18 -> {
                    relatedBrandCodes = nullableListOfStringAdapter.fromJson(reader)
                }
                19 -> {
                    offerProgress = nullableOfferProgressAdapter.fromJson(reader)
                }
                20 -> {
                    loyaltyPrograms = nullableSetOfLoyaltyProgramAdapter.fromJson(reader)
                }
                21 -> {
                    rank = nullableDoubleAdapter.fromJson(reader)
                }
                22 -> {
                    fullOfferBenefit = nullableOfferBenefitAdapter.fromJson(reader)
                    // This marks presence, not non-null, so a JSON null still counts as read.
                    mask2 = 1
                }
                23 -> {
                    relatedRawBrands = nullableListOfRawPartnerBrandAdapter.fromJson(reader)
                    mask3 = 1
                }
            }
        }
        reader.endObject()
        // id has no default, so its absence fails.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // An absent pointsEarned keeps the 0 above, its declared default; the fields of Offer that this
        // adapter does not read are null.
        return Offer(id = id, image = image, bannerImage = bannerImage, startDay = startDay, endDay = endDay, banner = banner, description = description, preamble = preamble, legal = legal, pointsEarned = pointsEarned__!!, category = category, resizableImage = resizableImage, featureLevel = featureLevel, multitransaction = multitransaction, shareable = shareable, isFeatured = isFeatured, benefit = benefit, relatedBrands = relatedBrands, relatedBrandCodes = relatedBrandCodes, actionRequirementQuantityRequired = null, actionRequirementCentsRequired = null, offerDescription = null, offerProgress = offerProgress, rank = rank, actionRequirementType = null, termsAndConditions = null, storeBadge = null, actionRequirementReceiptType = null, storeRestrictions = null, unlockedFrom = null, videoId = null)
    }

    /**
     * Every property that fromJson reads into Offer is written. Whether null
     * values appear in the output is left to the writer's own settings.
     */
    override fun toJson(writer: JsonWriter, value: Offer?) {
        if (value == null) {
            // This adapter never accepts a null Offer itself. Callers that need null must wrap it
            // with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("bannerImage")
        nullableStringAdapter.toJson(writer, value.bannerImage)
        writer.name("startDay")
        nullableDateTimeAdapter.toJson(writer, value.startDay)
        writer.name("endDay")
        nullableDateTimeAdapter.toJson(writer, value.endDay)
        writer.name("banner")
        nullableStringAdapter.toJson(writer, value.banner)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("preamble")
        nullableStringAdapter.toJson(writer, value.preamble)
        writer.name("legal")
        nullableStringAdapter.toJson(writer, value.legal)
        writer.name("pointsEarned")
        intAtJsonDefaultIntAdapter.toJson(writer, value.pointsEarned)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("resizableImage")
        nullableStringAdapter.toJson(writer, value.resizableImage)
        writer.name("featureLevel")
        nullableIntAdapter.toJson(writer, value.featureLevel)
        writer.name("multitransaction")
        nullableBooleanAdapter.toJson(writer, value.multitransaction)
        writer.name("shareable")
        nullableBooleanAdapter.toJson(writer, value.shareable)
        writer.name("isFeatured")
        nullableBooleanAdapter.toJson(writer, value.isFeatured)
        writer.name("benefit")
        nullableOfferBenefitAdapter.toJson(writer, value.benefit)
        writer.name("relatedBrands")
        nullableListOfStringAdapter.toJson(writer, value.relatedBrands)
        writer.name("relatedBrandCodes")
        nullableListOfStringAdapter.toJson(writer, value.relatedBrandCodes)
        writer.name("offerProgress")
        nullableOfferProgressAdapter.toJson(writer, value.offerProgress)
        writer.name("rank")
        nullableDoubleAdapter.toJson(writer, value.rank)
        writer.endObject()
    }
}
