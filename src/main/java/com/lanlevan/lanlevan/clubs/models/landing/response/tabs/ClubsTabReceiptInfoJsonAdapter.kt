/*
 * Reads and writes a ClubsTabReceiptInfo as a JSON object with keys "type", "data" and "spacing",
 * passing each value to an adapter obtained from the Moshi instance. fromJson reads the keys in
 * any order into local variables and records in a bit mask whether "type" arrived. It then builds
 * the object through the plain constructor or, when "type" is absent, through a reflected defaults
 * constructor that it caches in a field. toJson writes the three keys in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfoType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsTabReceiptInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsTabReceiptInfo>() {
    /**
     * The position of each key here is the index selectName returns below, so reordering this list
     * requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "spacing")
    private val typeAdapter: JsonAdapter<ClubsTabContentInfoType> =
        moshi.adapter(ClubsTabContentInfoType::class.java, emptySet(), "type")
    private val dataAdapter: JsonAdapter<ClubsTabReceiptInfoData> =
        moshi.adapter(ClubsTabReceiptInfoData::class.java, emptySet(), "data")
    private val spacingAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "spacing")

    @Volatile
    private var constructor: Constructor<ClubsTabReceiptInfo>? = null

    override fun fromJson(
        reader: JsonReader
    ): ClubsTabReceiptInfo {
        var valueReceived: ClubsTabContentInfoType? = null
        var data: ClubsTabReceiptInfoData? = null
        var spacingReceived: Float? = null

        reader.beginObject()
        // Bit 0 stands for "type": it starts set, meaning use the default, and is cleared once a
        // non-null type is read, so -1 becomes -2 when the key is present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valueReceived = typeAdapter.fromJson(reader)
                    if (valueReceived == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // If a key repeats, the later value overwrites the earlier one.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                2 -> {
                    spacingReceived = spacingAdapter.fromJson(reader)
                    if (spacingReceived == null) {
                        throw Util.unexpectedNull("spacing", "spacing", reader)
                    }
                }
            }
        }

        reader.endObject()
        // With mask0 at -2 every argument was supplied, and the cast cannot fail because bit 0 is
        // cleared only after the null check. A missing "data" or "spacing" throws only after the
        // whole object has been read.
        return if (mask0 == -2) {
            ClubsTabReceiptInfo(valueReceived as ClubsTabContentInfoType, data ?: throw Util.missingProperty("data_", "data", reader), spacingReceived ?: throw Util.missingProperty("spacing", "spacing", reader))
        } else {
            // A missing "type" is filled in by the synthetic constructor's default value
            val localConstructor: Constructor<ClubsTabReceiptInfo> = this.constructor
                ?: ClubsTabReceiptInfo::class.java.getDeclaredConstructor(
                    ClubsTabContentInfoType::class.java,
                    ClubsTabReceiptInfoData::class.java,
                    Float::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // Here valueReceived is null and mask0 is still -1, so bit 0 tells the constructor to
            // use the default for type.
            localConstructor.newInstance(
                valueReceived, data ?: throw Util.missingProperty("data_", "data", reader), spacingReceived ?: throw Util.missingProperty("spacing", "spacing", reader),
                mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ClubsTabReceiptInfo?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value.spacing)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ClubsTabReceiptInfo" + ')'
    }
}
