package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for OfferInstanceProgress (@JsonClass(generateAdapter = true)): type is
 * required, the counts, amounts and completedDate may be null or absent; remainingUses is derived
 * by the class and never read or written.
 */
class OfferInstanceProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferInstanceProgress>() {

    /**
     * fromJson branches 0 to 8 follow this order. remainingUses is absent from this list, so a key
     * of that name is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "percentage", "uses",
        "maxUses", "dollars", "dollarsRequired", "quantity", "quantityRequired", "completedDate")
    private val typeAdapter: JsonAdapter<OfferInstanceProgress.ProgressType> =
        moshi.adapter(OfferInstanceProgress.ProgressType::class.java, emptySet(), "type")
    /**
     * One Int? adapter serves percentage, uses and maxUses, and the other nullable adapters are
     * shared the same way. The third argument is only the property name Moshi puts in its error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "percentage")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "dollars")
    /**
     * The quantities are Long while uses are Int, so a quantity beyond Int range still parses.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "quantity")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "completedDate")

    override fun fromJson(reader: JsonReader): OfferInstanceProgress {
        var type: OfferInstanceProgress.ProgressType? = null
        var percentage: Int? = null
        var uses: Int? = null
        var maxUses: Int? = null
        var dollars: Double? = null
        var dollarsRequired: Double? = null
        var quantity: Long? = null
        var quantityRequired: Long? = null
        var completedDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null type throws here at once. An absent type throws only after the
                // whole object is read, when the progress is built.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> percentage = nullableIntAdapter.fromJson(reader)
                2 -> uses = nullableIntAdapter.fromJson(reader)
                3 -> maxUses = nullableIntAdapter.fromJson(reader)
                4 -> dollars = nullableDoubleAdapter.fromJson(reader)
                5 -> dollarsRequired = nullableDoubleAdapter.fromJson(reader)
                6 -> quantity = nullableLongAdapter.fromJson(reader)
                7 -> quantityRequired = nullableLongAdapter.fromJson(reader)
                // The date stays the raw string from the JSON. Nothing here checks its format.
                8 -> completedDate = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OfferInstanceProgress(
            type ?: throw Util.missingProperty("type", "type", reader),
            percentage, uses, maxUses, dollars, dollarsRequired, quantity, quantityRequired, completedDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferInstanceProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // type is never null on a built progress, so the non-null adapter writes it.
        typeAdapter.toJson(writer, value_.type)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value_.percentage)
        writer.name("uses")
        nullableIntAdapter.toJson(writer, value_.uses)
        writer.name("maxUses")
        nullableIntAdapter.toJson(writer, value_.maxUses)
        writer.name("dollars")
        nullableDoubleAdapter.toJson(writer, value_.dollars)
        writer.name("dollarsRequired")
        nullableDoubleAdapter.toJson(writer, value_.dollarsRequired)
        writer.name("quantity")
        nullableLongAdapter.toJson(writer, value_.quantity)
        writer.name("quantityRequired")
        nullableLongAdapter.toJson(writer, value_.quantityRequired)
        writer.name("completedDate")
        nullableStringAdapter.toJson(writer, value_.completedDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferInstanceProgress)"
}
