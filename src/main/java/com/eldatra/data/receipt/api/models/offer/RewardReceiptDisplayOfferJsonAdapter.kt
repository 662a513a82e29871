/*
 * Moshi JSON adapter that reads and writes RewardReceiptDisplayOffer under the flat key names
 * listed in options. Property values are delegated to adapters fetched once from the Moshi
 * instance at construction. fromJson collects each key into a local before building the object. A
 * bit mask records whether the two defaulted properties, urgency and charged, were present: when
 * both were, the primary constructor is called directly; otherwise the Kotlin default-argument
 * constructor is found by reflection, cached, and given the mask so it fills the absent ones.
 */
package com.eldatra.data.receipt.api.models.offer

import com.eldatra.serialization.JsonDefaultBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import requirements.ActionRequirementType
import org.joda.time.DateTime

class RewardReceiptDisplayOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardReceiptDisplayOffer>() {
    /**
     * Key order sets the index selectName returns, so the when branches in fromJson depend on it:
     * "id" is 1 and "charged" is 17.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "priceAdjustmentName", "id", "pointsEarned", "payerId", "priceAdjustmentBanner",
            "imageUrl", "barcodes", "offerProgress", "relatedBrands",
            "relatedBrandCodes", "offerDescription", "subHeader", "actionRequirementType",
            "endTime", "actionRequirementQuantityRequired", "actionRequirementCentsRequired",
            "urgency", "charged",
        )

    /**
     * One String adapter serves all six String properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, kotlin.collections.emptySet(),
            "priceAdjustmentName",
        )

    /**
     * javaObjectType requests the boxed Integer adapter, so JSON null is accepted for the three
     * nullable counts.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, kotlin.collections.emptySet(),
            "pointsEarned",
        )

    /**
     * Element type String lets set entries be read and written through Moshi's String adapter.
     */
    private val setStringAdapter: JsonAdapter<Set<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                String::class.java,
            ), kotlin.collections.emptySet(), "barcodes",
        )

    private val offerProgressAdapter: JsonAdapter<OfferProgress?> =
        moshi.adapter(
            OfferProgress::class.java, kotlin.collections.emptySet(),
            "offerProgress",
        )

    /**
     * Shared by relatedBrands and relatedBrandCodes.
     */
    private val listStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ), kotlin.collections.emptySet(), "relatedBrands",
        )

    private val actionRequirementTypeAdapter: JsonAdapter<ActionRequirementType?> =
        moshi.adapter(
            ActionRequirementType::class.java, kotlin.collections.emptySet(),
            "actionRequirementType",
        )

    private val timestampAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(
            DateTime::class.java, kotlin.collections.emptySet(),
            "endTime",
        )

    private val urgencyAdapter: JsonAdapter<OfferUrgencyParams?> =
        moshi.adapter(
            OfferUrgencyParams::class.java, kotlin.collections.emptySet(),
            "urgency",
        )

    /**
     * Requested with a JsonDefaultBoolean instance as qualifier, so Moshi returns the adapter
     * registered for that annotation rather than the plain Boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            setOf(JsonDefaultBoolean()),
            "charged",
        )

    @Volatile
    private var constructorCache: Constructor<RewardReceiptDisplayOffer>? = null

    override fun fromJson(reader: JsonReader): RewardReceiptDisplayOffer {
        var priceAdjustmentName: String? = null
        var id: String? = null
        var pointsEarned: Int? = null
        var payerId: String? = null
        var priceAdjustmentBanner: String? = null
        var imageUrl: String? = null
        var barcodes: Set<String?>? = null
        var offerProgress: OfferProgress? = null
        var relatedBrands: List<String>? = null
        var relatedBrandCodes: List<String>? = null
        var offerDescription: String? = null
        var subHeader: String? = null
        var actionRequirementType: ActionRequirementType? = null
        var endTime: DateTime? = null
        var actionRequirementQuantityRequired: Int? = null
        var actionRequirementCentsRequired: Int? = null
        var urgency: OfferUrgencyParams? = null
        // Starts at false, so an absent "charged" key still yields false; only an explicit JSON
        // null is rejected below.
        var charged: Boolean? = false

        // Every bit starts set, and a set bit tells the default-argument constructor to use that
        // parameter's default. Bits 16 and 17 belong to urgency and charged, the only defaulted
        // parameters, and are cleared when their keys appear.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> priceAdjustmentName = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> pointsEarned = integerAdapter.fromJson(reader)
                3 -> payerId = stringAdapter.fromJson(reader)
                4 -> priceAdjustmentBanner = stringAdapter.fromJson(reader)
                5 -> imageUrl = stringAdapter.fromJson(reader)
                6 -> barcodes = setStringAdapter.fromJson(reader)
                7 -> offerProgress = offerProgressAdapter.fromJson(reader)
                8 -> relatedBrands = listStringAdapter.fromJson(reader)
                9 -> relatedBrandCodes = listStringAdapter.fromJson(reader)
                10 -> offerDescription = stringAdapter.fromJson(reader)
                11 -> subHeader = stringAdapter.fromJson(reader)
                12 -> actionRequirementType = actionRequirementTypeAdapter.fromJson(reader)
                13 -> endTime = timestampAdapter.fromJson(reader)
                14 -> actionRequirementQuantityRequired = integerAdapter.fromJson(reader)
                15 -> actionRequirementCentsRequired = integerAdapter.fromJson(reader)
                16 -> {
                    urgency = urgencyAdapter.fromJson(reader)
                    // Bit 16 is cleared even when the value is JSON null, so an explicit null
                    // counts as given rather than defaulted.
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    charged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "charged", "charged", reader,
                    )
                    // Clears bit 17, marking charged as supplied.
                    mask = mask and 0xfffdffff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffcffff is -1 with bits 16 and 17 cleared, meaning both keys were seen. Nothing then
        // needs a default, and the primary constructor is called without reflection.
        if (mask == 0xfffcffff.toInt()) {
            return RewardReceiptDisplayOffer(
                priceAdjustmentName, id, pointsEarned, payerId, priceAdjustmentBanner, imageUrl, barcodes, offerProgress,
                relatedBrands, relatedBrandCodes, offerDescription, subHeader, actionRequirementType, endTime,
                actionRequirementQuantityRequired, actionRequirementCentsRequired, urgency, charged ?: false,
            )
        } else {
            // The parameter list is the 18 property types followed by the mask Int and the
            // DefaultConstructorMarker that Kotlin adds to the default-argument constructor. Any
            // change to the data class parameters must be mirrored here, or getDeclaredConstructor
            // throws NoSuchMethodException.
            val localConstructor: Constructor<RewardReceiptDisplayOffer> =
                this.constructorCache
                    ?: RewardReceiptDisplayOffer::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Integer::class.java, String::class.java,
                        String::class.java, String::class.java, Set::class.java, OfferProgress::class.java, List::class.java,
                        List::class.java, String::class.java, String::class.java, ActionRequirementType::class.java,
                        DateTime::class.java, Integer::class.java, Integer::class.java, OfferUrgencyParams::class.java,
                        Boolean::class.javaPrimitiveType,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // Example: JSON with urgency but no charged leaves mask 0xfffeffff, with bit 17 still
            // set, so the constructor substitutes false for charged. The trailing null fills the
            // marker parameter. Bits 0 to 15 stay set but have no effect, since those parameters
            // have no defaults.
            return localConstructor.newInstance(
                priceAdjustmentName, id, pointsEarned, payerId, priceAdjustmentBanner, imageUrl, barcodes, offerProgress,
                relatedBrands, relatedBrandCodes, offerDescription, subHeader, actionRequirementType, endTime,
                actionRequirementQuantityRequired, actionRequirementCentsRequired, urgency, charged ?: false,
                mask, null,
            )
        }
    }

    /**
     * Writes keys in the same order as options. Null properties are passed to their adapters, and
     * whether a key with a null value appears in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RewardReceiptDisplayOffer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("priceAdjustmentName")
        this.stringAdapter.toJson(writer, value.priceAdjustmentName)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("pointsEarned")
        this.integerAdapter.toJson(writer, value.pointsEarned)
        writer.name("payerId")
        this.stringAdapter.toJson(writer, value.payerId)
        writer.name("priceAdjustmentBanner")
        this.stringAdapter.toJson(writer, value.priceAdjustmentBanner)
        writer.name("imageUrl")
        this.stringAdapter.toJson(writer, value.imageUrl)
        writer.name("barcodes")
        this.setStringAdapter.toJson(writer, value.barcodes)
        writer.name("offerProgress")
        this.offerProgressAdapter.toJson(writer, value.offerProgress)
        writer.name("relatedBrands")
        this.listStringAdapter.toJson(writer, value.relatedBrands)
        writer.name("relatedBrandCodes")
        this.listStringAdapter.toJson(writer, value.relatedBrandCodes)
        writer.name("offerDescription")
        this.stringAdapter.toJson(writer, value.offerDescription)
        writer.name("subHeader")
        this.stringAdapter.toJson(writer, value.subHeader)
        writer.name("actionRequirementType")
        this.actionRequirementTypeAdapter.toJson(writer, value.actionRequirementType)
        writer.name("endTime")
        this.timestampAdapter.toJson(writer, value.endTime)
        writer.name("actionRequirementQuantityRequired")
        this.integerAdapter.toJson(writer, value.actionRequirementQuantityRequired)
        writer.name("actionRequirementCentsRequired")
        this.integerAdapter.toJson(writer, value.actionRequirementCentsRequired)
        writer.name("urgency")
        this.urgencyAdapter.toJson(writer, value.urgency)
        writer.name("charged")
        // charged is written through the qualified adapter, so its output form is decided there,
        // as on read.
        this.booleanAdapter.toJson(writer, value.charged)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of the appended text, so the builder never has to grow.
        return buildString(47) {
            append("GeneratedJsonAdapter(RewardReceiptDisplayOffer)")
        }
    }
}
