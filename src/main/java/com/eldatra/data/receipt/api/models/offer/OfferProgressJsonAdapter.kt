/*
 * Converts OfferProgress to and from JSON with Moshi, mapping each JSON name to a constructor
 * parameter by its index in options. fromJson collects values in locals and records in a bit mask
 * which defaulted parameters were seen. It then calls either the plain constructor or Kotlin's
 * synthetic default-argument constructor, which it finds by reflection and caches. toJson writes
 * all nine properties back in a fixed order through the same delegate adapters.
 */
package com.eldatra.data.receipt.api.models.offer

import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class OfferProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferProgress>() {
    /**
     * The index order must match the when branches in fromJson: selectName returns 0 for progress
     * through 8 for redemptionCount, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("progress",
            "completedDate", "pointsAwarded", "quantityRequired", "quantityRemaining",
            "dollarAmountRequired", "dollarAmountRemaining", "redemptionsAllowed",
            "redemptionCount")

    /**
     * Requested with the JsonDefaultInt qualifier and shared by progress and pointsAwarded, the
     * two parameters that carry that annotation.
     */
    private val progressAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            setOf(JsonDefaultInt()), "progress")

    private val completedDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "completedDate")

    /**
     * One boxed-Int adapter is shared by all four Int? fields, and whatever it returns, null
     * included, is stored without a check.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantityRequired")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "dollarAmountRequired")

    @Volatile
    private var constructorRef: Constructor<OfferProgress>? = null

    override fun fromJson(reader: JsonReader): OfferProgress {
        var progress: Int = 0
        var completedDate: String? = null
        var pointsAwarded: Int = 0
        var quantityRequired: Int? = null
        var quantityRemaining: Int? = null
        var dollarAmountRequired: Double? = null
        var dollarAmountRemaining: Double? = null
        var redemptionsAllowed: Int? = null
        var redemptionCount: Int? = null
        // All 32 bits start set. Reading a parameter clears the bit at that parameter's position:
        // bit 0 for progress and bit 2 for pointsAwarded.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for progress is rejected with Moshi's unexpected-null error
                    // rather than falling back to the default.
                    progress = progressAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("progress", "progress", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> completedDate = completedDateAdapter.fromJson(reader)
                2 -> {
                    pointsAwarded = progressAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pointsAwarded", "pointsAwarded", reader)
                    mask0 = mask0 and 4.inv()
                }
                // Nullable fields are not tracked in the mask, so an absent key and an explicit
                // null both leave them null.
                3 -> quantityRequired = nullableIntAdapter.fromJson(reader)
                4 -> quantityRemaining = nullableIntAdapter.fromJson(reader)
                5 -> dollarAmountRequired = nullableDoubleAdapter.fromJson(reader)
                6 -> dollarAmountRemaining = nullableDoubleAdapter.fromJson(reader)
                7 -> redemptionsAllowed = nullableIntAdapter.fromJson(reader)
                8 -> redemptionCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared. It means both progress and pointsAwarded
        // were present, so no default is needed and the ordinary constructor is used.
        if (mask0 == 0xfffffffa.toInt()) {
            return OfferProgress(
                progress = progress,
                completedDate = completedDate,
                pointsAwarded = pointsAwarded,
                quantityRequired = quantityRequired,
                quantityRemaining = quantityRemaining,
                dollarAmountRequired = dollarAmountRequired,
                dollarAmountRemaining = dollarAmountRemaining,
                redemptionsAllowed = redemptionsAllowed,
                redemptionCount = redemptionCount
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The signature is the nine parameters followed by Kotlin's int default mask and the
            // DefaultConstructorMarker, and it must change whenever the primary constructor does.
            if (localConstructor == null) {
                localConstructor = OfferProgress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Set bits tell the synthetic constructor to substitute defaults. With only progress
            // in the JSON, mask0 is 0xfffffffe, so bit 2 is set and pointsAwarded becomes 0
            // whatever the local holds. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                progress,
                completedDate,
                pointsAwarded,
                quantityRequired,
                quantityRemaining,
                dollarAmountRequired,
                dollarAmountRemaining,
                redemptionsAllowed,
                redemptionCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones; the writer's serializeNulls setting
        // decides whether a null value's name appears.
        writer.beginObject()
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("completedDate")
        completedDateAdapter.toJson(writer, value_.completedDate)
        writer.name("pointsAwarded")
        progressAdapter.toJson(writer, value_.pointsAwarded)
        writer.name("quantityRequired")
        nullableIntAdapter.toJson(writer, value_.quantityRequired)
        writer.name("quantityRemaining")
        nullableIntAdapter.toJson(writer, value_.quantityRemaining)
        writer.name("dollarAmountRequired")
        nullableDoubleAdapter.toJson(writer, value_.dollarAmountRequired)
        writer.name("dollarAmountRemaining")
        nullableDoubleAdapter.toJson(writer, value_.dollarAmountRemaining)
        writer.name("redemptionsAllowed")
        nullableIntAdapter.toJson(writer, value_.redemptionsAllowed)
        writer.name("redemptionCount")
        nullableIntAdapter.toJson(writer, value_.redemptionCount)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(OfferProgress).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OfferProgress").append(')')
    }
}
