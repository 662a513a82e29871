/*
 * Converts ClubsTabOfferInfo to and from a JSON object with the keys type, data and spacing, using
 * one delegate adapter per key obtained from the supplied Moshi. fromJson reads the keys in any
 * order into nullable locals and skips unknown ones. It records in mask0 whether type was seen,
 * and that decides whether it builds the object through the plain constructor or through the
 * reflective defaults constructor cached in constructorRef. toJson writes the same three keys back
 * in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClubsTabOfferInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsTabOfferInfo>() {
    /**
     * Key order here fixes the indexes that selectName returns: 0 is type, 1 is data, 2 is
     * spacing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
        "spacing")

    private val typeAdapter: JsonAdapter<ClubsTabContentInfoType> =
        moshi.adapter(ClubsTabContentInfoType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<ClubsTabOfferInfoData> =
        moshi.adapter(ClubsTabOfferInfoData::class.java, emptySet(), "data")

    private val spacingAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "spacing")

    /**
     * Looked up on the first read that lacks type and reused afterwards; two threads racing on
     * that first read may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ClubsTabOfferInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ClubsTabOfferInfo)"

    override fun fromJson(reader: JsonReader): ClubsTabOfferInfo {
        var result0: ClubsTabContentInfoType? = null
        var result1: ClubsTabOfferInfoData? = null
        var result2: Float? = null
        // All bits set means every defaulted parameter keeps its default; reading type clears bit
        // 0, giving 0xFFFFFFFE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = 0xFFFFFFFE.toInt()
                }

                1 -> {
                    result1 = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                2 -> {
                    result2 = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                }


            }
        }
        reader.endObject()
        // Only type is tracked in mask0, so equality here means type was read; data and spacing
        // have no such bit and throw missingProperty when absent.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return ClubsTabOfferInfo(
                type = result0 as ClubsTabContentInfoType,
                data = result1 ?: throw Util.missingProperty("data_", "data", reader),
                spacing = result2 ?: throw Util.missingProperty("spacing", "spacing", reader)
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor.
            val localConstructor: Constructor<ClubsTabOfferInfo> = this.constructorRef ?: ClubsTabOfferInfo::class.java.getDeclaredConstructor(
                ClubsTabContentInfoType::class.java, ClubsTabOfferInfoData::class.java,
                java.lang.Float.TYPE, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // mask0 is still -1 here, so bit 0 tells the constructor to substitute its own default
            // for the null result0; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1 ?: throw Util.missingProperty("data_", "data", reader),
                result2 ?: throw Util.missingProperty("spacing", "spacing", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClubsTabOfferInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)

        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("spacing")
        spacingAdapter.toJson(writer, value_.spacing)

        writer.endObject()
    }
}
