/*
 * Converts a VideoAdUnlockedOfferBenefit to and from a JSON object with six keys, reading each
 * value through a String, Int or Double adapter taken from the supplied Moshi. While reading, a
 * bitmask records which keys were seen. When all six are present the constructor is called
 * directly; otherwise a reflective constructor that takes the mask fills the gaps with default
 * values. Writing always emits all six keys in a fixed order. The reflective constructor is looked
 * up once and then cached for later reads.
 */
package com.eldatra.ads.data.api.models

import com.eldatra.serialization.JsonDefaultDouble
import com.eldatra.serialization.JsonDefaultInt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoAdUnlockedOfferBenefitJsonAdapter(moshi: Moshi) :
    JsonAdapter<VideoAdUnlockedOfferBenefit>() {
    /**
     * The index order here is what selectName returns in fromJson: 0 is "type" through 5
     * "originalPointsEarnedText". The JSON key "pointsEarned" feeds the property
     * benefitPointsEarned.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "pointsEarned", "pointsMultiplier", "pointsPerItem", "pointsPerDollar",
            "originalPointsEarnedText"
        )

    /**
     * Shared by both text properties. Unlike the number adapters, its null result is stored as it
     * is, so an explicit JSON null becomes a null property rather than a default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Reused for all three Int properties. The JsonDefaultInt qualifier is part of the lookup, so
     * which adapter Moshi returns depends on it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, setOf(
            JsonDefaultInt()
        ), "benefitPointsEarned"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, setOf(
            JsonDefaultDouble()
        ), "pointsMultiplier"
    )

    /**
     * Set by the first read that misses a key. If two threads race here, both only look up the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoAdUnlockedOfferBenefit>? = null

    override fun fromJson(reader: JsonReader): VideoAdUnlockedOfferBenefit {
        reader.beginObject()
        // Placeholders for the primitives. For keys that are missing, these values are passed but
        // ignored, because the set mask bits select the constructor defaults instead.
        var benefitPointsEarned = 0
        var pointsMultiplier = 0.0
        var pointsPerItem = 0
        var pointsPerDollar = 0
        var type: String? = null
        var originalPointsEarnedText: String? = null
        // Each bit is cleared once its property has been read
        var result = -1
        // Keys may arrive in any order and may repeat. A repeated key overwrites the earlier value
        // and clears the same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader lands on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = stringAdapter.fromJson(reader)
                    result = result and 0x1.inv()
                }

                1 -> {
                    // A JSON null for any number key throws, and the error names both the property
                    // and the JSON key.
                    benefitPointsEarned = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("benefitPointsEarned", "pointsEarned", reader)
                    result = result and 0x2.inv()
                }

                2 -> {
                    pointsMultiplier = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsMultiplier", "pointsMultiplier", reader)
                    result = result and 0x4.inv()
                }

                3 -> {
                    pointsPerItem = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsPerItem", "pointsPerItem", reader)
                    result = result and 0x8.inv()
                }

                4 -> {
                    pointsPerDollar = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointsPerDollar", "pointsPerDollar", reader)
                    result = result and 0x10.inv()
                }

                5 -> {
                    originalPointsEarnedText = stringAdapter.fromJson(reader)
                    result = result and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -0x40 is -1 with its low six bits cleared, meaning every key was read. Example: an
        // object holding only type and pointsEarned leaves result at -1 & ~0x1 & ~0x2 = -4, so the
        // else branch runs.
        return if (result == -0x40) {
            VideoAdUnlockedOfferBenefit(
                type = type,
                benefitPointsEarned = benefitPointsEarned,
                pointsMultiplier = pointsMultiplier,
                pointsPerItem = pointsPerItem,
                pointsPerDollar = pointsPerDollar,
                originalPointsEarnedText = originalPointsEarnedText
            )
        } else {
            // Missing properties fall back to the constructor's default values
            val localConstructor = constructorRef ?: VideoAdUnlockedOfferBenefit::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask goes in the extra int parameter. In the example, its still-set bits 0x4
            // through 0x20 make the constructor use defaults for pointsMultiplier, pointsPerItem,
            // pointsPerDollar and originalPointsEarnedText. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                type,
                benefitPointsEarned,
                pointsMultiplier,
                pointsPerItem,
                pointsPerDollar,
                originalPointsEarnedText,
                result,
                null
            )
        }
    }

    /**
     * A null value is rejected because this adapter does not handle null itself. A null text
     * property inside a non-null value is still written through stringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: VideoAdUnlockedOfferBenefit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.name("pointsEarned")
            intAdapter.toJson(writer, value_.benefitPointsEarned)
            writer.name("pointsMultiplier")
            doubleAdapter.toJson(writer, value_.pointsMultiplier)
            writer.name("pointsPerItem")
            intAdapter.toJson(writer, value_.pointsPerItem)
            writer.name("pointsPerDollar")
            intAdapter.toJson(writer, value_.pointsPerDollar)
            writer.name("originalPointsEarnedText")
            stringAdapter.toJson(writer, value_.originalPointsEarnedText)
            writer.endObject()
        }
    }

    /**
     * The capacity of 49 equals the length of the returned text.
     */
    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(VideoAdUnlockedOfferBenefit)") }
}
