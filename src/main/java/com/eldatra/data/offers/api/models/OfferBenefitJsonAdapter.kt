/*
 * Reads and writes OfferBenefit JSON while keeping the data class's defaults for any key the
 * object leaves out. fromJson records each key it sees by clearing one bit in a mask. If all six
 * keys arrived it calls the normal constructor; otherwise it passes the values and the mask to the
 * Kotlin default-arguments constructor, found by reflection once and cached in constructorRef. The
 * three points counts share one Int adapter looked up with the JsonDefaultInt qualifier, and
 * pointsMultiplier uses a Double adapter looked up with JsonDefaultDouble.
 */
package com.eldatra.data.offers.api.models

import app.offers6.BenefitType
import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<OfferBenefit>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "pointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar",
            "originalPointsEarnedText"
        )

    private val nullableBenefitTypeAdapter: JsonAdapter<BenefitType?> =
        moshi.adapter(BenefitType::class.java, emptySet(), "type")

    /**
     * This is whatever Moshi supplies for Int with the JsonDefaultInt qualifier; fromJson still
     * throws if it returns null for any of the three points counts.
     */
    private val nullableIntAtJsonDefaultIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, setOf(JsonDefaultInt()), "benefitPointsEarned")

    private val doubleAtJsonDefaultDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, setOf(JsonDefaultDouble()), "pointsMultiplier")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "originalPointsEarnedText")

    @Volatile
    private var constructorRef: Constructor<OfferBenefit>? = null

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): OfferBenefit {
        var type: BenefitType? = null
        // These starting values are only placeholders: when a key is absent its mask bit stays
        // set, and the defaults constructor substitutes the declared default instead.
        var benefitPointsEarned: Int? = 0
        var pointsMultiplier: Double? = 0.0
        var pointsPerItem: Int? = 0
        var pointsPerDollar: Int? = 0
        var originalPointsEarnedText: String? = null
        reader.beginObject()
        // Bit i stands for the i-th constructor parameter; all bits start set, meaning use the
        // default, and reading a key clears its bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableBenefitTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    benefitPointsEarned = nullableIntAtJsonDefaultIntAdapter.fromJson(reader)
                    if (benefitPointsEarned == null) {
                        throw Util.unexpectedNull(
                            "benefitPointsEarned", "pointsEarned", reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    pointsMultiplier = doubleAtJsonDefaultDoubleAdapter.fromJson(reader)
                    if (pointsMultiplier == null) {
                        throw Util.unexpectedNull(
                            "pointsMultiplier", "pointsMultiplier", reader
                        )
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    pointsPerItem = nullableIntAtJsonDefaultIntAdapter.fromJson(reader)
                    if (pointsPerItem == null) {
                        throw Util.unexpectedNull(
                            "pointsPerItem", "pointsPerItem", reader
                        )
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    pointsPerDollar = nullableIntAtJsonDefaultIntAdapter.fromJson(reader)
                    if (pointsPerDollar == null) {
                        throw Util.unexpectedNull(
                            "pointsPerDollar", "pointsPerDollar", reader
                        )
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    originalPointsEarnedText = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so this holds only when all six keys
        // were read. For example, an object with just type and pointsEarned leaves the mask at
        // 0xfffffffc, which sends control to the reflective path with bits 2 to 5 still set.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OfferBenefit(
                type = type,
                benefitPointsEarned = benefitPointsEarned!!,
                pointsMultiplier = pointsMultiplier!!,
                pointsPerItem = pointsPerItem!!,
                pointsPerDollar = pointsPerDollar!!,
                originalPointsEarnedText = originalPointsEarnedText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: OfferBenefit::class.java.getDeclaredConstructor(
                BenefitType::class.java,
                Int::class.javaPrimitiveType!!,
                Double::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // For each parameter whose bit is set, the defaults constructor ignores the passed
            // value and uses the declared default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                benefitPointsEarned,
                pointsMultiplier,
                pointsPerItem,
                pointsPerDollar,
                originalPointsEarnedText,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: OfferBenefit?) {
        // A null value is rejected rather than written as JSON null; callers who want null output
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six properties are always written, under the same names and in the same order as the
        // options table, so benefitPointsEarned is emitted as pointsEarned.
        writer.beginObject()
        writer.name("type")
        nullableBenefitTypeAdapter.toJson(writer, value.type)
        writer.name("pointsEarned")
        nullableIntAtJsonDefaultIntAdapter.toJson(writer, value.benefitPointsEarned)
        writer.name("pointsMultiplier")
        doubleAtJsonDefaultDoubleAdapter.toJson(writer, value.pointsMultiplier)
        writer.name("pointsPerItem")
        nullableIntAtJsonDefaultIntAdapter.toJson(writer, value.pointsPerItem)
        writer.name("pointsPerDollar")
        nullableIntAtJsonDefaultIntAdapter.toJson(writer, value.pointsPerDollar)
        writer.name("originalPointsEarnedText")
        stringAdapter.toJson(writer, value.originalPointsEarnedText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferBenefit)"
    }
}
