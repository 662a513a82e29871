/*
 * Converts a ClubsAllBrandsGridItemsInfo to and from a JSON object with "type", "spacing" and
 * "data", reading "data" through the adapter for ClubsAllBrandsGridItemsInfoData. "spacing" and
 * "data" are required, but "type" has a constructor default, so fromJson tracks in a bit mask
 * whether "type" appeared. When it did, the primary constructor is called directly. When it did
 * not, a reflective call to Kotlin's default-argument constructor lets the class supply its own
 * default. That constructor is looked up once and cached in a volatile field that later calls on
 * this adapter reuse.
 */
package com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands

import java.lang.reflect.Constructor
import clubs.ClubsAllBrandsInfoType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubsAllBrandsGridItemsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubsAllBrandsGridItemsInfo>() {
    /**
     * Index order matters: 0 is type, 1 is spacing and 2 is data, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "spacing", "data")
    private val typeAdapter: JsonAdapter<ClubsAllBrandsInfoType> = moshi.adapter(
        ClubsAllBrandsInfoType::class.java,
        emptySet(),
        "type"
    )
    private val spacingAdapter: JsonAdapter<kotlin.Float> = moshi.adapter(
        kotlin.Float::class.javaPrimitiveType!!,
        emptySet(),
        "spacing"
    )
    private val dataAdapter: JsonAdapter<ClubsAllBrandsGridItemsInfoData> = moshi.adapter(
        ClubsAllBrandsGridItemsInfoData::class.java,
        emptySet(),
        "data"
    )

    /**
     * Set without a lock, so concurrent first calls may each look the constructor up; whichever
     * result is stored last is reused.
     */
    @Volatile
    private var constructorCache: Constructor<ClubsAllBrandsGridItemsInfo>? = null

    override fun fromJson(reader: JsonReader): ClubsAllBrandsGridItemsInfo {
        reader.beginObject()
        var type: ClubsAllBrandsInfoType? = null
        var spacing: kotlin.Float? = null
        var data: ClubsAllBrandsGridItemsInfoData? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clears bit 0, the bit for type: -1 and 0xfffffffe gives 0xfffffffe, the
                    // value tested after the loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> spacing = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Equal only when type was read, so the cast below cannot see null. With no "type" in the
        // JSON, mask0 stays -1 and the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return ClubsAllBrandsGridItemsInfo(
                type = type as ClubsAllBrandsInfoType,
                spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The parameter list matches Kotlin's default-argument constructor: the three
            // properties, an int mask, then the marker type.
            val localConstructor = this.constructorCache ?: ClubsAllBrandsGridItemsInfo::class.java.getDeclaredConstructor(
                ClubsAllBrandsInfoType::class.java,
                kotlin.Float::class.javaPrimitiveType,
                ClubsAllBrandsGridItemsInfoData::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // type is null here, but bit 0 of mask0 is set, so the constructor ignores it and uses
            // the declared default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type,
                spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }
    override fun toJson(writer: JsonWriter, value_: ClubsAllBrandsGridItemsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three fields are written, type included, so reading this output back takes the
        // direct-constructor path.
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value_.spacing)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ClubsAllBrandsGridItemsInfo").append(')')
    }
}
