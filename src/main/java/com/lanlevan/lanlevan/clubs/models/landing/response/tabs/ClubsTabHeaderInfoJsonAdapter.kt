package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ClubsTabHeaderInfo. Only "type" is optional, and it defaults through the
 * synthetic constructor.
 */
public class ClubsTabHeaderInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubsTabHeaderInfo>() {
    /**
     * The name order here fixes the selectName indices: 0 is type, 1 is data, 2 is spacing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "spacing")

    private val typeAdapter: JsonAdapter<ClubsTabContentInfoType> =
            moshi.adapter(ClubsTabContentInfoType::class.java, emptySet(), "type")

    private val dataAdapter: JsonAdapter<ClubsTabHeaderInfoData> =
            moshi.adapter(ClubsTabHeaderInfoData::class.java, emptySet(), "data")

    private val spacingAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "spacing")

    /**
     * Volatile so that a constructor found on one thread is visible to the others. A race only
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ClubsTabHeaderInfo>? = null

    /**
     * Keys may come in any order. A duplicate key overwrites the earlier value, because each
     * branch simply assigns.
     */
    public override fun fromJson(reader: JsonReader): ClubsTabHeaderInfo {
        var type: ClubsTabContentInfoType? = null
        var data: ClubsTabHeaderInfoData? = null
        var spacing: Float? = null
        // Bit 0 stands for the defaulted "type" parameter. It starts set, which means the default
        // is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    // Clearing bit 0 leaves 0xfffffffe, which marks type as supplied by the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // The "data_" name is the Kotlin property name reported in errors, while "data" is
                // the JSON key.
                1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                // spacing has no mask bit, so a missing spacing key is caught only after the loop
                // ends.
                2 -> spacing = spacingAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("spacing", "spacing", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-property checks, so the whole object is consumed even
        // when a required key is absent.
        reader.endObject()
        // When type was present, the public constructor is called with every argument.
        return if (mask0 == 0xfffffffe.toInt()) {
            // This cast cannot fail, because 0xfffffffe is reached only through the branch that
            // stored a non-null type.
            ClubsTabHeaderInfo(
                type = type as ClubsTabContentInfoType,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader)
            )
        } else {
            // The defaults constructor takes type, data, a primitive float spacing, the int mask
            // and the marker. It is cached after the first lookup.
            val localConstructor: Constructor<ClubsTabHeaderInfo> =
                this.cachedConstructor ?: ClubsTabHeaderInfo::class.java.getDeclaredConstructor(
                    ClubsTabContentInfoType::class.java, ClubsTabHeaderInfoData::class.java,
                    Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // When type is null here, bit 0 of mask0 makes the constructor substitute HEADER.
            localConstructor.newInstance(
                type,
                data ?: throw Util.missingProperty("data_", "data", reader),
                spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Always writes "type", so a default HEADER value is serialized explicitly.
     */
    public override fun toJson(writer: JsonWriter, value_: ClubsTabHeaderInfo?) {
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

    public override fun toString(): String = buildString(40) {
            // 40 is only the initial buffer capacity. The result is
            // GeneratedJsonAdapter(ClubsTabHeaderInfo).
            append("GeneratedJsonAdapter(").append("ClubsTabHeaderInfo").append(')') }
}
