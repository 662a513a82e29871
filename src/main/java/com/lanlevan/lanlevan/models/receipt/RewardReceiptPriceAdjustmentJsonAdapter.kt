/*
 * Converts RewardReceiptPriceAdjustment to and from JSON with Moshi, one field at a time. The
 * constructor looks up a delegate adapter for each value type once, and both directions share
 * them. Reading matches each key against a fixed options table whose index picks the local
 * variable to fill, then builds the object from whatever was seen. Writing emits all eleven names
 * in a fixed order.
 */
package com.lanlevan.lanlevan.models.receipt

import com.lanlevan.lanlevan.models.OfferProgress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class RewardReceiptPriceAdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardReceiptPriceAdjustment>() {
    /**
     * The order here must match the when branches in fromJson, because selectName returns a
     * position in this list; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceAdjustmentName", "id",
            "pointsEarned", "payerId", "priceAdjustmentBanner", "imageUrl", "barcodes",
            "offerProgress", "featured", "relatedBrands", "relatedBrandCodes")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "priceAdjustmentName")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null becomes a null pointsEarned instead of
     * failing as a primitive int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsEarned")

    /**
     * Asking for a Set type makes Moshi build a set, so duplicate barcodes in the JSON array
     * collapse into one.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>?> = moshi.adapter(Types.newParameterizedType(MutableSet::class.java, String::class.java), emptySet(), "barcodes")

    private val offerProgressAdapter: JsonAdapter<OfferProgress?> = moshi.adapter(OfferProgress::class.java, emptySet(), "offerProgress")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "featured")

    /**
     * relatedBrands and relatedBrandCodes share this one adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "relatedBrands")

    override fun fromJson(reader: JsonReader): RewardReceiptPriceAdjustment {
        // Every field starts null, so a key missing from the JSON leaves its property null; no key
        // is required.
        var priceAdjustmentName: String? = null
        var id: String? = null
        var pointsEarned: Int? = null
        var payerId: String? = null
        var priceAdjustmentBanner: String? = null
        var imageUrl: String? = null
        var barcodes: Set<String>? = null
        var offerProgress: OfferProgress? = null
        var featured: Boolean? = null
        var relatedBrands: List<String>? = null
        var relatedBrandCodes: List<String>? = null

        reader.beginObject()

        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a string field yields null, because Moshi's built-in String
                // adapter is null-safe.
                0 -> priceAdjustmentName = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> pointsEarned = integerAdapter.fromJson(reader)
                3 -> payerId = stringAdapter.fromJson(reader)
                4 -> priceAdjustmentBanner = stringAdapter.fromJson(reader)
                5 -> imageUrl = stringAdapter.fromJson(reader)
                6 -> barcodes = setOfStringAdapter.fromJson(reader)
                7 -> offerProgress = offerProgressAdapter.fromJson(reader)
                8 -> featured = booleanAdapter.fromJson(reader)
                9 -> relatedBrands = listOfStringAdapter.fromJson(reader)
                10 -> relatedBrandCodes = listOfStringAdapter.fromJson(reader)
            }
        }

        // This consumes the closing brace so the caller's reader ends up just past this object.
        reader.endObject()

        return RewardReceiptPriceAdjustment(
                priceAdjustmentName = priceAdjustmentName,
                id = id,
                pointsEarned = pointsEarned,
                payerId = payerId,
                priceAdjustmentBanner = priceAdjustmentBanner,
                imageUrl = imageUrl,
                barcodes = barcodes,
                offerProgress = offerProgress,
                featured = featured,
                relatedBrands = relatedBrands,
                relatedBrandCodes = relatedBrandCodes)
    }

    /**
     * Only a null instance is rejected here; null properties are still passed on to the delegates.
     */
    override fun toJson(writer: JsonWriter, value: RewardReceiptPriceAdjustment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Every name is written even when its value is null; whether that pair appears as a JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.name("priceAdjustmentName")
        stringAdapter.toJson(writer, value.priceAdjustmentName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("pointsEarned")
        integerAdapter.toJson(writer, value.pointsEarned)
        writer.name("payerId")
        stringAdapter.toJson(writer, value.payerId)
        writer.name("priceAdjustmentBanner")
        stringAdapter.toJson(writer, value.priceAdjustmentBanner)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("barcodes")
        setOfStringAdapter.toJson(writer, value.barcodes)
        writer.name("offerProgress")
        offerProgressAdapter.toJson(writer, value.offerProgress)
        writer.name("featured")
        booleanAdapter.toJson(writer, value.featured)
        writer.name("relatedBrands")
        listOfStringAdapter.toJson(writer, value.relatedBrands)
        writer.name("relatedBrandCodes")
        listOfStringAdapter.toJson(writer, value.relatedBrandCodes)
        writer.endObject()
    }

    /**
     * This is a readable label for logs and debugging; 50 is only the starting buffer capacity.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("RewardReceiptPriceAdjustment")
        append(')')
    }
}
